/*
 * Groups twenty-six static methods, printName01 to printName26, each printing the same fixed
 * string literal as one line on standard output. The class has no fields, no constructor of its
 * own and no imports. The methods depend on nothing but System.out and can be called in any order
 * without affecting one another.
 */
package cn.talrolor.make.dltue58982;

/**
 * With no declared constructor the compiler supplies a public no-argument one, though every member
 * is static and needs no instance.
 */
public class PrinterA {
	/**
	 * The args parameter is ignored, so null or an empty array changes nothing.
	 */
	public static void printName01(String[] args)
	{
		// The literal is the same in all twenty-six methods, so every call prints identical text.
		String name="Nmwgmx56744";
		// println appends the line separator, and output goes to whatever stream System.setOut
		// last installed.
		System.out.println(name);
	}
	public static void printName02(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName03(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName04(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName05(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName06(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName07(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName08(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName09(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName10(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName11(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName12(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName13(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName14(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName15(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	/**
	 * Calling the methods repeatedly simply repeats the line, since there is no counter or flag
	 * kept between calls.
	 */
	public static void printName16(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName17(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName18(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName19(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName20(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName21(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName22(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName23(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName24(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	public static void printName25(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
	/**
	 * As with the others, a write failure raises no exception; PrintStream records it in an error
	 * flag that checkError() returns.
	 */
	public static void printName26(String[] args)
	{
		String name="Nmwgmx56744";
		System.out.println(name);
	}
}
