/*
 * Forty-five static methods, printName01 through printName45, each print the same fixed text as a
 * single line on standard output. The args parameter mirrors a main signature but is never read.
 * The class holds no fields, so there is no shared state, no required call order and no
 * interaction between methods. The only observable effect of each call is one more line on
 * whatever stream System.out currently refers to.
 */
package cn.talrolor.make.jejft25441;

public class PrintTaskTwo
{
	/**
	 * Null, empty or populated args arrays all give identical output since the body ignores the
	 * parameter.
	 */
	public static void printName01(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName02(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName03(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName04(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName05(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName06(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName07(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName08(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName09(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	/**
	 * System.out is looked up at each call. A stream swapped in with System.setOut between calls
	 * receives the later lines, while earlier lines stay where they were written.
	 */
	public static void printName10(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName11(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName12(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName13(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName14(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName15(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName16(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName17(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName18(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName19(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	/**
	 * PrintStream.println does not throw IOException. A failed write only sets the stream's error
	 * flag, which checkError reports, so this method returns normally either way.
	 */
	public static void printName20(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName21(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName22(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName23(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName24(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName25(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName26(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName27(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName28(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName29(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	/**
	 * Because nothing is returned, a test can verify this method only by capturing what is written
	 * to standard output.
	 */
	public static void printName30(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName31(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName32(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName33(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName34(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName35(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName36(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName37(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName38(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName39(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	/**
	 * Each call is independent: invoking printName40 three times prints three lines, and nothing
	 * is cached between calls.
	 */
	public static void printName40(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName41(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName42(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName43(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName44(String[] args)
	{
		System.out.println("Krjddu46528");
	}

	public static void printName45(String[] args)
	{
		// This is the last of the sequence, and running printName01 through printName45 in turn
		// yields forty-five identical lines.
		System.out.println("Krjddu46528");
	}
}
