/*
 * Bundles static methods that each print one constant line to System.out and return nothing. Every
 * method ignores its array argument, keeps no state and calls nothing else, so they work in any
 * order and any number of times. All of them print the same literal, so the output reveals only
 * that this class ran.
 */
package cn.talrolor.make.demo12;

public class WarningPrinter {

	/**
	 * Passing null or an empty array is harmless, since the parameter is never accessed.
	 */
	public static void printWarning1(String[] doThis) {
		// println adds the line separator, so each call contributes exactly one line to standard
		// output.
		System.out.println("Dvgyws90617");
	}

	public static void printWarning2(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning3(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning4(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning5(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning6(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning7(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning8(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning9(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	/**
	 * Output goes to standard output, not the error stream, so these lines stay together with
	 * other console text.
	 */
	public static void printWarning10(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning11(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning12(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning13(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning14(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning15(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning16(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning17(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning18(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning19(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	/**
	 * PrintStream swallows write failures and flags them for checkError, so this method cannot
	 * report a failed print to its caller.
	 */
	public static void printWarning20(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning21(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning22(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning23(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning24(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning25(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning26(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning27(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning28(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning29(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning30(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning31(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning32(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning33(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	public static void printWarning34(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

	/**
	 * This is the final method in the class. A new one needs a fresh numeric suffix, because a
	 * second method with the same name and parameter type would not compile.
	 */
	public static void printWarning35(String[] doThis) {
		System.out.println("Dvgyws90617");
	}

}
