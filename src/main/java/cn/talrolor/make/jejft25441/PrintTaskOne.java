/*
 * Forty-one static methods, printName01 through printName41, each print the same fixed text as one
 * line on standard output. They take a String array shaped like a main signature but never look at
 * it. The class holds no fields, and the methods do not call one another, so each is independent
 * of the others and of call order.
 */
package cn.talrolor.make.jejft25441;

public class PrintTaskOne
{
	/**
	 * The args array is not read, so null, an empty array or any contents give the same printed
	 * line.
	 */
	public static void printName01(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName02(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName03(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName04(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName05(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName06(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName07(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName08(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName09(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName10(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	/**
	 * This method, like the rest, returns nothing, so callers can only observe its effect on the
	 * output stream.
	 */
	public static void printName11(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName12(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName13(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName14(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName15(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName16(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName17(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName18(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName19(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	/**
	 * If the write to System.out fails, println sets the stream's error flag instead of throwing,
	 * so the failure goes unnoticed here.
	 */
	public static void printName20(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName21(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName22(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName23(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName24(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName25(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName26(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName27(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName28(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName29(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName30(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName31(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	/**
	 * Being public and static, these methods can be invoked as PrintTaskOne.printName32(null)
	 * without creating an instance.
	 */
	public static void printName32(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName33(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName34(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName35(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName36(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName37(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName38(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName39(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	public static void printName40(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}

	/**
	 * Like the other forty, it prints via System.out.println, which adds the line separator.
	 * Running printName01 through printName41 in turn yields forty-one identical lines.
	 */
	public static void printName41(String[] args)
	{
		System.out.println("Kqdrjl98753");
	}
}
