/*
 * Collects thirty-eight static methods, printName1 through printName38, each writing the literal
 * Ugksed47091 followed by a line separator to System.out. No method reads its String array, calls
 * another method or keeps state, so the class needs no instance, no setup and no particular call
 * order. Concurrent calls change nothing shared in this class.
 */
package cn.talrolor.make.qppin1214;

public class NamePrinterB {
	/**
	 * Passing null, an empty array or any arguments yields the same single line, since args is
	 * never touched.
	 */
	public static void printName1(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName2(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName3(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName4(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName5(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName6(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName7(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName8(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName9(String[] args) {
		System.out.println("Ugksed47091");
	}

	/**
	 * Five calls to any mix of these methods write five identical lines of 11 characters each, 55
	 * characters before separators.
	 */
	public static void printName10(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName11(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName12(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName13(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName14(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName15(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName16(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName17(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName18(String[] args) {
		System.out.println("Ugksed47091");
	}

	/**
	 * On Android this output lands in logcat rather than in any visible view.
	 */
	public static void printName19(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName20(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName21(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName22(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName23(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName24(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName25(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName26(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName27(String[] args) {
		System.out.println("Ugksed47091");
	}

	/**
	 * Redirecting System.out with System.setOut before a call changes where this line goes,
	 * because the stream is looked up each time.
	 */
	public static void printName28(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName29(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName30(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName31(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName32(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName33(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName34(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName35(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName36(String[] args) {
		System.out.println("Ugksed47091");
	}

	public static void printName37(String[] args) {
		System.out.println("Ugksed47091");
	}

	/**
	 * A write failure raises no exception here; PrintStream records it for checkError() instead,
	 * so callers never see an error from these methods.
	 */
	public static void printName38(String[] args) {
		System.out.println("Ugksed47091");
	}

}
