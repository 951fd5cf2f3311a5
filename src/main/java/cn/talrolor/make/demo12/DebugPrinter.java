/*
 * Offers static methods that each print the same fixed line to standard output, ignore their
 * String array argument and keep no state, so they can be called in any order.
 */
package cn.talrolor.make.demo12;

public class DebugPrinter {

	/**
	 * A null or empty array gives the same single line, because the parameter is never touched.
	 */
	public static void printDebug1(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug2(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug3(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug4(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug5(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug6(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug7(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug8(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug9(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug10(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	public static void printDebug11(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

	/**
	 * This is the last entry, and its effect is identical to the first.
	 */
	public static void printDebug12(String[] doThis) {
		System.out.println("Crcnqq1914");
	}

}
