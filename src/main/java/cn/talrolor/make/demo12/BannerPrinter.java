/*
 * Holds static methods that each write one fixed line of text to standard output and return. No
 * method reads its array argument, keeps state or calls another. They can therefore run in any
 * order, any number of times, and each call only adds the same line to the output. Every method
 * prints the identical literal, so the output alone cannot show which of them ran.
 */
package cn.talrolor.make.demo12;

/**
 * There are no fields and only static members, so callers go through the class name. An instance
 * made with the implicit public constructor carries nothing.
 */
public class BannerPrinter {

	/**
	 * The parameter is never read, so a null reference, an empty array or an array of any length
	 * gives the same result: one printed line.
	 */
	public static void printBanner1(String[] doThis) {
		// println appends the line separator after the literal, so each call yields exactly one
		// complete line.
		System.out.println("Acwgrh28165");
	}

	public static void printBanner2(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner3(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner4(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner5(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	/**
	 * The body is the same as the first method's. Changing the literal here alone would make this
	 * the only method whose output can be told apart.
	 */
	public static void printBanner6(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner7(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner8(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner9(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner10(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner11(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner12(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner13(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner14(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner15(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner16(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner17(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner18(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner19(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner20(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner21(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	/**
	 * System.out is a PrintStream, which records write errors for checkError instead of throwing
	 * them. A failed write is therefore not reported to the caller of this method.
	 */
	public static void printBanner22(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner23(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner24(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner25(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner26(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner27(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner28(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner29(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner30(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner31(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner32(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner33(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner34(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner35(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner36(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner37(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner38(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner39(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner40(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner41(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner42(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner43(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner44(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	public static void printBanner45(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

	/**
	 * This is the last of the set. A new sibling keeps the pattern by taking a String array and
	 * printing the same literal, with only its numeric suffix differing.
	 */
	public static void printBanner46(String[] doThis) {
		System.out.println("Acwgrh28165");
	}

}
