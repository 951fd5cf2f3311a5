/*
 * Holds twenty-eight static methods, and each one prints the same fixed literal followed by a line
 * separator to System.out. There are no fields or shared state, so each call is independent and
 * produces exactly one identical line. No method reads its args array, so any value, including
 * null, is accepted. The stream written to is whatever System.out refers to when the call happens.
 */
package cn.talrolor.make.sample;

public class TwentyEightNamePrinters {

	/**
	 * Each method keeps its own copy of the literal, so changing the text in one method leaves the
	 * other twenty-seven printing the old string.
	 */
	public static void printName1(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName2(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName3(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName4(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName5(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName6(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName7(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName8(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName9(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName10(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName11(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName12(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName13(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName14(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName15(String[] args) {
		System.out.println("Evntjy39477");
	}

	/**
	 * Like every method in this class, this one prints one line and returns nothing.
	 */
	public static void printName16(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName17(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName18(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName19(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName20(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName21(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName22(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName23(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName24(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName25(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName26(String[] args) {
		System.out.println("Evntjy39477");
	}

	public static void printName27(String[] args) {
		System.out.println("Evntjy39477");
	}

	/**
	 * printName28 is the last method; the names run from 1 to 28 with no gaps.
	 */
	public static void printName28(String[] args) {
		System.out.println("Evntjy39477");
	}
}
