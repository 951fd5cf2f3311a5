/*
 * Holds thirty-two static methods, and each one prints the same fixed literal to System.out
 * followed by a line separator. The class has no fields, so no call depends on or changes anything
 * another call does, and the methods may run in any order or from several threads. No method reads
 * its args array, which means null or an empty array is accepted. Output goes to whatever stream
 * System.out refers to when the call runs.
 */
package cn.talrolor.make.sample;

public class ThirtyTwoNamePrinters {

	/**
	 * The literal is repeated in each method rather than held in a shared constant, so changing
	 * the printed text means editing all thirty-two methods to keep their output the same.
	 */
	public static void printName1(String[] args) {
		// println writes the text and then the platform line separator as a single call on
		// System.out.
		System.out.println("Ihyutl25389");
	}

	public static void printName2(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName3(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName4(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName5(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName6(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName7(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName8(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName9(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName10(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName11(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName12(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName13(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName14(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName15(String[] args) {
		System.out.println("Ihyutl25389");
	}

	/**
	 * Same behaviour as the methods above: one output line, no return value and no other effect.
	 */
	public static void printName16(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName17(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName18(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName19(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName20(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName21(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName22(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName23(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName24(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName25(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName26(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName27(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName28(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName29(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName30(String[] args) {
		System.out.println("Ihyutl25389");
	}

	public static void printName31(String[] args) {
		System.out.println("Ihyutl25389");
	}

	/**
	 * printName32 is the last method; the numbering runs from 1 to 32 without gaps.
	 */
	public static void printName32(String[] args) {
		System.out.println("Ihyutl25389");
	}
}
