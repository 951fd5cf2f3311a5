/*
 * Holds 15 static methods that each print the same fixed literal as one line on standard output.
 * They ignore args and share no state, so call order does not matter.
 */
package cn.talrolor.make.demo2;

public class PrinterGolf {
	/**
	 * Passing null for args is accepted because the array is never used.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner02(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner03(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner04(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner05(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner06(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner07(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner08(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner09(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner10(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner11(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner12(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner13(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner14(String[] args) {
		System.out.println("Xaqtdj24688");
	}

	public static void printBanner15(String[] args) {
		// The final method behaves like every other one here, printing the same single line.
		System.out.println("Xaqtdj24688");
	}
}
