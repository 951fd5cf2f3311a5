/*
 * Supplies static methods that each print a single constant line to standard output and return.
 * Each ignores its String array parameter and shares no state with the others. Calls can therefore
 * come in any order, and each one adds the same line.
 */
package cn.talrolor.make.demo12;

public class TracePrinter {

	/**
	 * The argument is never read, so a null or zero-length array prints the same text as a filled
	 * one.
	 */
	public static void printTrace1(String[] doThis) {
		// println ends the literal with the line separator, so the output of repeated calls stays
		// on separate lines.
		System.out.println("Aujocg67682");
	}

	public static void printTrace2(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace3(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace4(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace5(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace6(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace7(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace8(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace9(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace10(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace11(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace12(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace13(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace14(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace15(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	/**
	 * This method is static and reads no fields, so no instance or setup is needed before calling
	 * it.
	 */
	public static void printTrace16(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace17(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace18(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace19(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace20(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace21(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace22(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace23(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace24(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace25(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	public static void printTrace26(String[] doThis) {
		System.out.println("Aujocg67682");
	}

	/**
	 * This is the last trace method, identical in effect to its siblings.
	 */
	public static void printTrace27(String[] doThis) {
		System.out.println("Aujocg67682");
	}

}
