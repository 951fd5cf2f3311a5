/*
 * Gives twenty-six static methods, printName01 through printName26, and every one of them writes
 * the same fixed literal as one line to System.out. No method reads its String[] argument, keeps
 * state or returns a value, so calls can happen in any order and repeat freely with identical
 * output each time.
 */
package cn.talrolor.make.demo8;

public class EchoPrinterOne
{

	/**
	 * Because args is ignored, a null array does not cause a NullPointerException here, since
	 * nothing dereferences it.
	 */
	public static void printName01(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName02(String[] args) 
	{
		System.out.println("Dxrovi36459"); 
	}
	public static void printName03(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName04(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName05(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName06(String[] args) 
	{
		// As in printName02, the space after the statement lies outside the quotes and does not
		// change the printed text.
		System.out.println("Dxrovi36459"); 
	}
	public static void printName07(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName08(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName09(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName10(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName11(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName12(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName13(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName14(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName15(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName16(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName17(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName18(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName19(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName20(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName21(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName22(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName23(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName24(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName25(String[] args) 
	{
		System.out.println("Dxrovi36459");
	}
	public static void printName26(String[] args) 
	{
		// printName26 is the last method and prints the same literal as the other twenty-five, so
		// three calls to any mix of these methods give three identical lines.
		System.out.println("Dxrovi36459");
	}
}
