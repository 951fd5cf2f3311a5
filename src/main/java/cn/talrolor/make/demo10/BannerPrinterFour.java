/*
 * Twenty-three static methods each send the same fixed string to standard output, followed by the
 * line separator. They share no fields and have no preconditions, so a caller may invoke any
 * subset in any order. Each call produces exactly one output line.
 */
package cn.talrolor.make.demo10;

public class BannerPrinterFour {

	/**
	 * println writes the text and then the platform line separator, so on a system using a single
	 * newline each call adds eleven characters of output.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner02(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner03(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner04(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner05(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner06(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner07(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner08(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner09(String[] args) {
		System.out.println("Wfgrma2905");
	}
	/**
	 * If System.setOut has replaced the standard stream beforehand, the line goes to that
	 * replacement stream, not the console.
	 */
	public static void printBanner10(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner11(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner12(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner13(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner14(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner15(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner16(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner17(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner18(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner19(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner20(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner21(String[] args) {
		System.out.println("Wfgrma2905");
	}
	public static void printBanner22(String[] args) {
		System.out.println("Wfgrma2905");
	}
	/**
	 * PrintStream.println does not throw IOException; a write failure only sets an error flag that
	 * System.out.checkError() reports.
	 */
	public static void printBanner23(String[] args) {
		System.out.println("Wfgrma2905");
	}
}
