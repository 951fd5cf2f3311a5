/*
 * Holds forty-five static methods, printName01 through printName45, and every one of them prints
 * the same fixed literal followed by a line separator to System.out. None of them reads the
 * String[] parameter, touches a field or returns anything, so the output of a call depends only on
 * which stream System.out points to at that moment. If a caller swaps System.out with
 * System.setOut before calling, the line goes to that replacement stream instead. The methods are
 * independent, so their order and count matter only for how many lines appear.
 */
package cn.talrolor.make.demo8;

public class EchoPrinterThree
{

	/**
	 * Output goes through System.out, so on Android the line lands in the system log rather than
	 * on screen, and on a desktop JVM it appears on the console.
	 */
	public static void printName01(String[] args) 
	{
		// The literal is a compile-time constant, so every method in this class refers to the same
		// interned String instance.
		System.out.println("Eyxcya80725");
	}
	public static void printName02(String[] args) 
	{
		// The extra space after the semicolon here and in printName06 is whitespace outside the
		// literal and has no effect on the printed line.
		System.out.println("Eyxcya80725"); 
	}
	public static void printName03(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName04(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName05(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName06(String[] args) 
	{
		System.out.println("Eyxcya80725"); 
	}
	public static void printName07(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName08(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName09(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName10(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName11(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName12(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName13(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName14(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName15(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName16(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName17(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName18(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName19(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName20(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName21(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName22(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName23(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName24(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName25(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName26(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName27(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName28(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName29(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName30(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName31(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName32(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName33(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName34(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName35(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName36(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName37(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName38(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName39(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	/**
	 * The methods numbered forty and above follow the same pattern as the first thirty-nine, so
	 * printName40 differs from printName01 only by name.
	 */
	public static void printName40(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName41(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName42(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName43(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName44(String[] args) 
	{
		System.out.println("Eyxcya80725");
	}
	public static void printName45(String[] args) 
	{
		// printName45 ends the class; a caller invoking all forty-five methods once in turn gets
		// forty-five identical lines.
		System.out.println("Eyxcya80725");
	}
}
