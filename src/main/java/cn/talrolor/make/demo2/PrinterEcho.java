/*
 * Contains 13 static methods that each print one identical fixed literal as a line on standard
 * output. They ignore their args and share no state.
 */
package cn.talrolor.make.demo2;

public class PrinterEcho {
	/**
	 * Because args is never read, passing null is harmless here.
	 */
	public static void printBanner01(String[] args) {
		// The same literal appears in all 13 methods, so a text change must be made in each.
		System.out.println("Woqaim40514");
	}

	public static void printBanner02(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner03(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner04(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner05(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner06(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner07(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner08(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner09(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner10(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner11(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner12(String[] args) {
		System.out.println("Woqaim40514");
	}

	public static void printBanner13(String[] args) {
		System.out.println("Woqaim40514");
	}
}
