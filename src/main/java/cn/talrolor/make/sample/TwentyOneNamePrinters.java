/*
 * Holds twenty-one static methods that each print an identical fixed literal and a line separator
 * to System.out. The class has no fields, so calls do not affect one another and may run in any
 * order. No method reads its args array, so null or an empty array is accepted.
 */
package cn.talrolor.make.sample;

public class TwentyOneNamePrinters {

	/**
	 * The literal is written out in each method, not shared, so editing the printed text here
	 * changes only printName1's output.
	 */
	public static void printName1(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName2(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName3(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName4(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName5(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName6(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName7(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName8(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName9(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName10(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName11(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName12(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName13(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName14(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName15(String[] args) {
		System.out.println("Gcmyke4512");
	}

	/**
	 * Behaves the same as the other methods: one println call and nothing else.
	 */
	public static void printName16(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName17(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName18(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName19(String[] args) {
		System.out.println("Gcmyke4512");
	}

	public static void printName20(String[] args) {
		System.out.println("Gcmyke4512");
	}

	/**
	 * printName21 is the last method; the numbering runs from 1 to 21 without gaps.
	 */
	public static void printName21(String[] args) {
		System.out.println("Gcmyke4512");
	}
}
