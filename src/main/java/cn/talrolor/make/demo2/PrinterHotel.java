/*
 * Supplies 19 static methods, each writing one identical fixed literal as a line to standard
 * output. They read nothing from args and keep no state, so any call prints the same line
 * regardless of earlier calls.
 */
package cn.talrolor.make.demo2;

public class PrinterHotel {
	/**
	 * Since args is never read, null or empty arrays give the same output.
	 */
	public static void printBanner01(String[] args) {
		// The same literal is printed by all 19 methods, so updating the text means changing every
		// copy.
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner02(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner03(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner04(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner05(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner06(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner07(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner08(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner09(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner10(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner11(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner12(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner13(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner14(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner15(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner16(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner17(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	public static void printBanner18(String[] args) {
		System.out.println("Xdnvcn92204");
	}

	/**
	 * The last method matches printBanner01; the suffix does not change what is printed.
	 */
	public static void printBanner19(String[] args) {
		System.out.println("Xdnvcn92204");
	}
}
