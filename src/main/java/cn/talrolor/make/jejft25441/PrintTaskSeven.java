/*
 * Twenty-five static methods, printName01 through printName25, each write one fixed line to
 * standard output. They ignore their args parameter, keep no state and do not depend on each
 * other, so any subset may be called in any order with the same result per call.
 */
package cn.talrolor.make.jejft25441;

public class PrintTaskSeven
{
	/**
	 * No check on args is needed since it is never dereferenced, so a null argument prints the
	 * line just like a full array.
	 */
	public static void printName01(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName02(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName03(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName04(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName05(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName06(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName07(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName08(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName09(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName10(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName11(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName12(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	/**
	 * The class declares only static members, so it can be used without constructing an instance,
	 * for example PrintTaskSeven.printName13(null).
	 */
	public static void printName13(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName14(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName15(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName16(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName17(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName18(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName19(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName20(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName21(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName22(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName23(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName24(String[] args)
	{
		System.out.println("Mfetyj11991");
	}

	public static void printName25(String[] args)
	{
		// Calling all twenty-five in sequence produces twenty-five lines of the same text.
		System.out.println("Mfetyj11991");
	}
}
