/*
 * Provides thirty-two static methods that each write one fixed token line to standard output. They
 * take an argument array but never read it, keep no state between calls and have no return value,
 * so any of them can be called alone, repeatedly or in any order.
 */
package cn.talrolor.make.duexc69900;

/**
 * Declares no fields, so there is nothing to initialise before the static methods are used.
 */
public class PrinterTwo {

	/**
	 * A null or empty args array makes no difference, since the parameter is never dereferenced.
	 */
	public static void printMessage1(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage2(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage3(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage4(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage5(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage6(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage7(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage8(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage9(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage10(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage11(String[] args) {
		System.out.println("Sircor99627");
	}
	/**
	 * println does not throw on write errors; PrintStream records them for checkError instead, so
	 * the caller does not see a failed write.
	 */
	public static void printMessage12(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage13(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage14(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage15(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage16(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage17(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage18(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage19(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage20(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage21(String[] args) {
		System.out.println("Sircor99627");
	}
	/**
	 * Editing the literal here affects only this method; every other method names the text
	 * separately.
	 */
	public static void printMessage22(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage23(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage24(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage25(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage26(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage27(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage28(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage29(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage30(String[] args) {
		System.out.println("Sircor99627");
	}
	public static void printMessage31(String[] args) {
		System.out.println("Sircor99627");
	}
	/**
	 * Last method; like the rest, it prints the token followed by the platform line separator.
	 */
	public static void printMessage32(String[] args) {
		System.out.println("Sircor99627");
	}
}
