/*
 * Prints one fixed literal to standard output from any of 49 static methods, numbered 01 to 49
 * with each number used once, though the methods are not laid out in numeric order. None of them
 * reads its String[] argument or any shared state, so calls need no setup, can come in any order
 * and give the same line each time. Each method holds its own copy of the literal, so changing the
 * printed text means editing every method.
 */
package cn.talrolor.make.demo2;

/**
 * Has no fields, so there is no per-instance or shared state between calls; every member is
 * static.
 */
public class BannerPrinter {
	/**
	 * Because data is never dereferenced, printBanner01(null), printBanner01(new String[0]) and
	 * printBanner01(new String[]{"x"}) all print the same single line and return normally.
	 */
	public static void printBanner01(String[] data) {
		// println appends the platform line separator, so each call adds exactly one line; output
		// errors are recorded by the PrintStream rather than thrown to the caller.
		System.out.println("Kvbetr79345");
	}
	public static void printBanner02(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner03(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner04(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner05(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner06(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner07(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner08(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner09(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner10(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner11(String[] data) {
		System.out.println("Kvbetr79345");
	}
	/**
	 * Numbered 47 but placed twelfth; the source order here does not follow the numbers, so locate
	 * a method by its name, not by its position.
	 */
	public static void printBanner47(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner13(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner14(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner15(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner16(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner17(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner18(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner19(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner20(String[] data) {
		System.out.println("Kvbetr79345");
	}
	/**
	 * printBanner12 sits after printBanner20; the number in a name says nothing about where the
	 * method is or what it prints, since all 49 print the same text.
	 */
	public static void printBanner12(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner22(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner23(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner21(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner24(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner25(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner26(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner28(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner29(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner27(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner31(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner32(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner33(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner30(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner35(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner36(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner37(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner38(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner39(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner40(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner41(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner42(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner34(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner44(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner43(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner46(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner45(String[] data) {
		System.out.println("Kvbetr79345");
	}
	/**
	 * From here the last two follow numeric order again; 48 and 49 behave exactly like the rest.
	 */
	public static void printBanner48(String[] data) {
		System.out.println("Kvbetr79345");
	}
	public static void printBanner49(String[] data) {
		System.out.println("Kvbetr79345");
	}
}
