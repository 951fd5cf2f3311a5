/*
 * Groups 28 static methods that each write the same fixed literal, plus a line separator, to
 * standard output. None reads its args parameter, and none touches shared state or calls another
 * method. The order and number of calls therefore only decide how many identical lines appear.
 */
package cn.talrolor.make.demo2;

public class PrinterDelta {
	/**
	 * The args parameter is ignored, so null, empty or populated arrays all give the same result.
	 */
	public static void printBanner01(String[] args) {
		// This is printed through System.out, so output goes to whatever stream is installed there
		// when the call runs.
		System.out.println("Whqjsq91596");
	}

	public static void printBanner02(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner03(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner04(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner05(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner06(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner07(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner08(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner09(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner10(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner11(String[] args) {
		System.out.println("Whqjsq91596");
	}

	/**
	 * Like every method here, this returns nothing and has no effect besides printing the line, so
	 * calling it twice simply prints two lines.
	 */
	public static void printBanner12(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner13(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner14(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner15(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner16(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner17(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner18(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner19(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner20(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner21(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner22(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner23(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner24(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner25(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner26(String[] args) {
		System.out.println("Whqjsq91596");
	}

	public static void printBanner27(String[] args) {
		System.out.println("Whqjsq91596");
	}

	/**
	 * The last method matches printBanner01 exactly; the number in its name carries no meaning the
	 * code uses.
	 */
	public static void printBanner28(String[] args) {
		System.out.println("Whqjsq91596");
	}
}
