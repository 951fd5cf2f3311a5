/*
 * Nine static methods each print one fixed line to standard output, with no shared state and no
 * call order.
 */
package cn.talrolor.make.demo10;

public class BannerPrinterTwo {

	/**
	 * Output is independent of args; null or an empty array prints the same line.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Vgnbdc46885");
	}
	public static void printBanner02(String[] args) {
		System.out.println("Vgnbdc46885");
	}
	public static void printBanner03(String[] args) {
		System.out.println("Vgnbdc46885");
	}
	public static void printBanner04(String[] args) {
		System.out.println("Vgnbdc46885");
	}
	public static void printBanner05(String[] args) {
		System.out.println("Vgnbdc46885");
	}
	public static void printBanner06(String[] args) {
		System.out.println("Vgnbdc46885");
	}
	public static void printBanner07(String[] args) {
		System.out.println("Vgnbdc46885");
	}
	public static void printBanner08(String[] args) {
		System.out.println("Vgnbdc46885");
	}
	public static void printBanner09(String[] args) {
		System.out.println("Vgnbdc46885");
	}
}
