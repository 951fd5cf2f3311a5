/*
 * Eleven static methods each write the same fixed line to standard output and return. No state
 * links them, so call order is free.
 */
package cn.talrolor.make.demo10;

public class BannerPrinterSix {

	/**
	 * The args value, whether null or not, is ignored by the body and does not change what is
	 * printed.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner02(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner03(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner04(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner05(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner06(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner07(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner08(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner09(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner10(String[] args) {
		System.out.println("Ycvakw54601");
	}
	public static void printBanner11(String[] args) {
		System.out.println("Ycvakw54601");
	}
}
