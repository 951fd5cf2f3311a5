/*
 * Provides twenty-two static methods that each write the same fixed string plus a line separator
 * to standard output. There are no fields, so nothing is shared between calls and no method needs
 * another to run first.
 */
package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterEight {
	/**
	 * Any args value, null included, leads to the same output, since the parameter is never
	 * touched.
	 */
	public static void printName1(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName2(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName3(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName4(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName5(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName6(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName7(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName8(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName9(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName10(String[] args) {
		System.out.println("Mwigyk27664");
	}
	/**
	 * Like the other methods here, this returns nothing; a failed write on System.out raises no
	 * exception but sets the stream's error flag, which checkError reports.
	 */
	public static void printName11(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName12(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName13(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName14(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName15(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName16(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName17(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName18(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName19(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName20(String[] args) {
		System.out.println("Mwigyk27664");
	}
	public static void printName21(String[] args) {
		System.out.println("Mwigyk27664");
	}
	/**
	 * Changing the literal here alters only this method's output; the other twenty-one keep
	 * printing theirs.
	 */
	public static void printName22(String[] args) {
		System.out.println("Mwigyk27664");
	}
}
