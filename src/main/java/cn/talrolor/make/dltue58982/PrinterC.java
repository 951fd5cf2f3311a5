/*
 * Consists of thirty static methods, printName01 to printName30, that each print one unchanging
 * literal on its own line to standard output. No fields or shared objects exist, so the methods
 * run independently, in any order and any number of times. Each call's output is identical to
 * every other's.
 */
package cn.talrolor.make.dltue58982;

/**
 * The class declares no constructor, so a default public one exists, but no instance is needed to
 * reach any member.
 */
public class PrinterC {
	/**
	 * args is ignored entirely, and a null array is accepted without error.
	 */
	public static void printName01(String[] args)
	{
		// Because the value is a string literal, it is interned, and all thirty methods hand
		// println the same String instance.
		String name="Oerepv9522";
		// Output goes to the current System.out, which System.setOut can redirect, for example to
		// capture the line in a test.
		System.out.println(name);
	}
	public static void printName02(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName03(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName04(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName05(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName06(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName07(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName08(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName09(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName10(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName11(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName12(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName13(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName14(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName15(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	/**
	 * Reordering these declarations changes nothing, as no method calls another.
	 */
	public static void printName16(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName17(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName18(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName19(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName20(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName21(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName22(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName23(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName24(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName25(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName26(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName27(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName28(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	public static void printName29(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
	/**
	 * println reports no IOException; a failed write only sets PrintStream's error flag, visible
	 * through checkError().
	 */
	public static void printName30(String[] args)
	{
		String name="Oerepv9522";
		System.out.println(name);
	}
}
