/*
 * Offers 18 static methods, each printing one identical fixed literal as a line on standard
 * output. They keep no state and ignore their args, so any of them can be called at any time with
 * the same result.
 */
package cn.talrolor.make.demo2;

public class PrinterCharlie {
	/**
	 * Since args is unused, a null array is accepted and the output stays the same single line.
	 */
	public static void printBanner01(String[] args) {
		// Every method in this class repeats this literal, so changing the text means editing all
		// 18 copies.
		System.out.println("Weqiwo46568");
	}

	public static void printBanner02(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner03(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner04(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner05(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner06(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner07(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner08(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner09(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner10(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner11(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner12(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner13(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner14(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner15(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner16(String[] args) {
		System.out.println("Weqiwo46568");
	}

	public static void printBanner17(String[] args) {
		System.out.println("Weqiwo46568");
	}

	/**
	 * The final method has the same effect as all the others: one line of output per call.
	 */
	public static void printBanner18(String[] args) {
		System.out.println("Weqiwo46568");
	}
}
