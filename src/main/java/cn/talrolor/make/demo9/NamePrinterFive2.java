/*
 * Offers twenty-eight static methods, each printing one fixed string followed by the platform line
 * separator to standard output. The methods are independent: they read no arguments and hold no
 * state, so callers may invoke any of them, any number of times, without creating an object.
 */
package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterFive2 {
	/**
	 * Passing null for args is fine because the array is never dereferenced.
	 */
	public static void printName1(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName2(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName3(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName4(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName5(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName6(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName7(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName8(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName9(String[] args) {
		System.out.println("Mndyha44219");
	}
	/**
	 * Three calls such as printName10, printName10 and printName27 print three identical lines,
	 * since the method number does not change the text.
	 */
	public static void printName10(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName11(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName12(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName13(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName14(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName15(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName16(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName17(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName18(String[] args) {
		System.out.println("Mndyha44219");
	}
	/**
	 * PrintStream.println never throws an IOException; write failures only set an internal flag
	 * that checkError reports.
	 */
	public static void printName19(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName20(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName21(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName22(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName23(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName24(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName25(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName26(String[] args) {
		System.out.println("Mndyha44219");
	}
	public static void printName27(String[] args) {
		System.out.println("Mndyha44219");
	}
	/**
	 * Output from here reaches whatever stream System.setOut installed most recently, not
	 * necessarily the console.
	 */
	public static void printName28(String[] args) {
		System.out.println("Mndyha44219");
	}
}
