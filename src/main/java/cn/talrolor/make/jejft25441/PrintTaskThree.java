/*
 * Seven static methods, printName01 through printName07, each print the same fixed line to
 * standard output. None of them read args or keep state.
 */
package cn.talrolor.make.jejft25441;

public class PrintTaskThree
{
	/**
	 * A null args value is accepted because the body never touches the array.
	 */
	public static void printName01(String[] args)
	{
		System.out.println("Kyooxc7465");
	}

	public static void printName02(String[] args)
	{
		System.out.println("Kyooxc7465");
	}

	public static void printName03(String[] args)
	{
		System.out.println("Kyooxc7465");
	}

	public static void printName04(String[] args)
	{
		System.out.println("Kyooxc7465");
	}

	public static void printName05(String[] args)
	{
		System.out.println("Kyooxc7465");
	}

	public static void printName06(String[] args)
	{
		System.out.println("Kyooxc7465");
	}

	public static void printName07(String[] args)
	{
		System.out.println("Kyooxc7465");
	}
}
