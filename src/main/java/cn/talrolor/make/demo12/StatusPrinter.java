/*
 * Provides static methods that each emit one unchanging line to standard output. None reads its
 * String array argument, holds state or depends on another method, so they can be called in any
 * order and repeated freely. Every method prints the same literal, so the output shows the class
 * but not the method.
 */
package cn.talrolor.make.demo12;

public class StatusPrinter {

	/**
	 * The array is never dereferenced, so null, empty and non-empty arguments behave alike and
	 * print one line.
	 */
	public static void printStatus1(String[] doThis) {
		// The literal is fixed at compile time, so no input can change what is printed.
		System.out.println("Cddoyi16197");
	}

	public static void printStatus2(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus3(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus4(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus5(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus6(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus7(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus8(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus9(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus10(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus11(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus12(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	/**
	 * The method returns void, so the printed line is its only observable effect.
	 */
	public static void printStatus13(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus14(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus15(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus16(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus17(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus18(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus19(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus20(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus21(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus22(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus23(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus24(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	/**
	 * Calling two of these methods in a row produces two identical lines, one per call.
	 */
	public static void printStatus25(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus26(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus27(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus28(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus29(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus30(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus31(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	public static void printStatus32(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

	/**
	 * This is the last method of the class, and it behaves exactly like the first.
	 */
	public static void printStatus33(String[] doThis) {
		System.out.println("Cddoyi16197");
	}

}
