/*
 * Seventeen static methods each write the same fixed text to standard output as one line. They
 * keep no state, return nothing and do not call one another, so any of them can run alone, in any
 * order and any number of times.
 */
package cn.talrolor.make.demo10;

public class BannerPrinterEight {

	/**
	 * The output does not depend on args, so null, an empty array or any contents print the same
	 * line.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner02(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner03(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner04(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner05(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner06(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner07(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner08(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner09(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner10(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner11(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner12(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner13(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner14(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner15(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	public static void printBanner16(String[] args) {
		System.out.println("Yjfuqi85836");
	}
	/**
	 * The literal is written out in every body, so changing the printed text means editing all
	 * seventeen methods.
	 */
	public static void printBanner17(String[] args) {
		System.out.println("Yjfuqi85836");
	}
}
