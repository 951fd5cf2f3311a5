/*
 * Holds thirty static methods, printName01 through printName30, and each one writes the same fixed
 * text plus a line separator to System.out. None of them read their args parameter or share any
 * state. They can be called in any order, any number of times, and each call produces one line.
 */
package cn.talrolor.make.jejft25441;

public class PrintTaskFive
{
	/**
	 * Output goes through System.out, so if the stream has been replaced with System.setOut the
	 * line lands there instead. The args array may be null.
	 */
	public static void printName01(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName02(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName03(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName04(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName05(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName06(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName07(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName08(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName09(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	/**
	 * Its body is identical to every other method here, so changing the printed text in one leaves
	 * the rest unchanged. An edit meant for all thirty must touch each one.
	 */
	public static void printName10(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName11(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName12(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName13(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName14(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName15(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName16(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName17(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName18(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName19(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName20(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName21(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName22(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName23(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName24(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName25(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName26(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName27(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName28(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName29(String[] args)
	{
		System.out.println("Loqsdo90333");
	}

	public static void printName30(String[] args)
	{
		// println appends the line separator after the text, so consecutive calls yield separate
		// lines.
		System.out.println("Loqsdo90333");
	}
}
