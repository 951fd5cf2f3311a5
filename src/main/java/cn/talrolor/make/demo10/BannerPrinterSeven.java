/*
 * Thirty static methods print one fixed line each to System.out. There are no fields, no return
 * values and no calls between the methods, so each one stands alone and any order of calls is
 * acceptable. The printed text is the same for every method, so output alone cannot tell which one
 * ran.
 */
package cn.talrolor.make.demo10;

public class BannerPrinterSeven {

	/**
	 * Callable without creating an object, for example BannerPrinterSeven.printBanner01(new
	 * String[0]), which prints one line and returns.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner02(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner03(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner04(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner05(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner06(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner07(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner08(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner09(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner10(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner11(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner12(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner13(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner14(String[] args) {
		System.out.println("Ygumob92339");
	}
	/**
	 * The argument has no effect on the output, so passing null, an empty array or a long array
	 * gives the same single line.
	 */
	public static void printBanner15(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner16(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner17(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner18(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner19(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner20(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner21(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner22(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner23(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner24(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner25(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner26(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner27(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner28(String[] args) {
		System.out.println("Ygumob92339");
	}
	public static void printBanner29(String[] args) {
		System.out.println("Ygumob92339");
	}
	/**
	 * Last of the thirty; to print a different text from one method only, change that body alone,
	 * since the literal is not shared through a constant.
	 */
	public static void printBanner30(String[] args) {
		System.out.println("Ygumob92339");
	}
}
