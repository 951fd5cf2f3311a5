/*
 * Holds eleven static methods, printName01 to printName11, each writing the same fixed literal as
 * one line to standard output. They keep no state, so call order does not matter.
 */
package cn.talrolor.make.dltue58982;

public class PrinterB {
	/**
	 * The args array is never read, so passing null has the same effect as any other value.
	 */
	public static void printName01(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName02(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName03(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName04(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName05(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName06(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName07(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName08(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName09(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName10(String[] args)
	{
		String name="Nuhboy4313";
		System.out.println(name);
	}
	public static void printName11(String[] args)
	{
		String name="Nuhboy4313";
		// println adds the platform line separator after the text, so every call ends its own
		// line.
		System.out.println(name);
	}
}
