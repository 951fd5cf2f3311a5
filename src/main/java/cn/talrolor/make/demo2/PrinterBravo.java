/*
 * Provides 22 static methods that each print the same fixed literal as one line on standard
 * output. They share no state and never read their args array. Neither the call order nor the
 * argument values change what is printed.
 */
package cn.talrolor.make.demo2;

public class PrinterBravo {
	/**
	 * Because args is never touched, null, empty and non-empty arrays all produce the same single
	 * line.
	 */
	public static void printBanner01(String[] args) {
		// println appends the line separator after the literal, so two consecutive calls give two
		// separate lines.
		System.out.println("Vvmgun82331");
	}

	public static void printBanner02(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner03(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner04(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner05(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner06(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner07(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner08(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner09(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner10(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner11(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner12(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner13(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner14(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner15(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner16(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner17(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner18(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner19(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner20(String[] args) {
		System.out.println("Vvmgun82331");
	}

	public static void printBanner21(String[] args) {
		System.out.println("Vvmgun82331");
	}

	/**
	 * This behaves the same as printBanner01; the suffix in the name does not pick different
	 * output.
	 */
	public static void printBanner22(String[] args) {
		System.out.println("Vvmgun82331");
	}
}
