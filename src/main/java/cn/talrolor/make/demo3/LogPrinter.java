/*
 * Static methods that each write one fixed string and a line separator to standard output. Despite
 * the class name, nothing here uses a logging API, and no state is kept between calls.
 */
package cn.talrolor.make.demo3;

public class LogPrinter {
	/**
	 * args is never read, so passing null causes no NullPointerException here.
	 */
	public static void printName01(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName02(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName03(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName04(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName05(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName06(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName07(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName08(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName09(String[] args) {
		System.out.println("Bxvxii73643");
	}

	/**
	 * Each method keeps its own copy of the literal, so editing one does not change the others;
	 * keep them in step by hand if they must match.
	 */
	public static void printName10(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName11(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName12(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName13(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName14(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName15(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName16(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName17(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName18(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName19(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName20(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName21(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName22(String[] args) {
		System.out.println("Bxvxii73643");
	}

	public static void printName23(String[] args) {
		System.out.println("Bxvxii73643");
	}

	/**
	 * Output reaches whatever stream System.out currently refers to, so a test can capture it by
	 * calling System.setOut beforehand.
	 */
	public static void printName24(String[] args) {
		System.out.println("Bxvxii73643");
	}

}
