/*
 * Provides forty-five static methods, printName01 through printName45, and every one of them
 * writes one fixed literal plus a line separator to System.out. The String[] parameter is never
 * read, no method touches shared state, and none returns a value, so calls are independent and may
 * run in any order. Calls from several threads at once still emit whole lines, because PrintStream
 * synchronizes each println, though the order of lines between threads is not fixed.
 */
package cn.talrolor.make.demo8;

public class EchoPrinterTwo
{

	/**
	 * Since args is ignored, the parameter only fixes the method signature; a caller must still
	 * pass something, and null is accepted without error.
	 */
	public static void printName01(String[] args) 
	{
		// The literal is compared nowhere and is only printed, so changing it alters output text
		// alone and no other behaviour in this class.
		System.out.println("Euxvft43538");
	}
	public static void printName02(String[] args) 
	{
		// The space after this statement, like the one in printName06, is outside the quotes and
		// leaves the output identical to printName01.
		System.out.println("Euxvft43538"); 
	}
	public static void printName03(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName04(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName05(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName06(String[] args) 
	{
		System.out.println("Euxvft43538"); 
	}
	public static void printName07(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName08(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName09(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName10(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName11(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName12(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName13(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName14(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName15(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName16(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName17(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName18(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName19(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName20(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName21(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName22(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName23(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName24(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName25(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName26(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName27(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName28(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName29(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName30(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	/**
	 * Methods from printName31 onward repeat the same body, so each extra call just adds one more
	 * identical line to standard output.
	 */
	public static void printName31(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName32(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName33(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName34(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName35(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName36(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName37(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName38(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName39(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName40(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName41(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName42(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName43(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName44(String[] args) 
	{
		System.out.println("Euxvft43538");
	}
	public static void printName45(String[] args) 
	{
		// printName45 is the final method; invoking all forty-five in sequence prints forty-five
		// copies of the same line.
		System.out.println("Euxvft43538");
	}
}
