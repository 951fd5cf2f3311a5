/*
 * Twenty-two static methods print a single fixed line to System.out per call. They hold no data
 * and do not interact, so any of them may be called alone, repeatedly, or in any sequence, and n
 * calls produce n identical lines.
 */
package cn.talrolor.make.demo10;

public class BannerPrinterThree {

	/**
	 * The line ends with the platform separator added by println, so consecutive calls never run
	 * together on one line.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner02(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner03(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner04(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner05(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner06(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner07(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner08(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner09(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner10(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner11(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner12(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner13(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner14(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner15(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner16(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner17(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner18(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner19(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner20(String[] args) {
		System.out.println("Wbvkme28357");
	}
	public static void printBanner21(String[] args) {
		System.out.println("Wbvkme28357");
	}
	/**
	 * Last of the twenty-two; redirecting System.out before calling changes where every one of
	 * these lines ends up.
	 */
	public static void printBanner22(String[] args) {
		System.out.println("Wbvkme28357");
	}
}
