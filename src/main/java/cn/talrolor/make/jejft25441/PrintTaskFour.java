/*
 * Ten static methods, printName01 through printName10, each print one fixed line to standard
 * output. They ignore args and keep no state, so call order does not matter.
 */
package cn.talrolor.make.jejft25441;

public class PrintTaskFour
{
	/**
	 * Passing null for args is fine here because the array is never dereferenced.
	 */
	public static void printName01(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName02(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName03(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName04(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName05(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName06(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName07(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName08(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName09(String[] args)
	{
		System.out.println("Kyxnla9371");
	}

	public static void printName10(String[] args)
	{
		System.out.println("Kyxnla9371");
	}
}
