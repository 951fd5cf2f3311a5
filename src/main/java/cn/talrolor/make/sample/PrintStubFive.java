/*
 * Holds eighteen static methods, each printing one identical fixed line to standard output. There
 * are no fields and no calls between methods, so nothing depends on call order. The methods can be
 * called from anywhere without creating an instance.
 */
package cn.talrolor.make.sample;

public class PrintStubFive {

	/**
	 * A null or empty args array gives the same output, because the parameter is never read.
	 */
	public static void printStubFive01(String[] args) {
		System.out.println("Vgnkge30286");
	}

	/**
	 * PrintStream does not throw IOException. A failed write only sets the flag that checkError
	 * reports, so callers see no exception here.
	 */
	public static void printStubFive02(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive03(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive04(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive05(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive06(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive07(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive08(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive09(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive10(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive11(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive12(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive13(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive14(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive15(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive16(String[] args) {
		System.out.println("Vgnkge30286");
	}

	public static void printStubFive17(String[] args) {
		System.out.println("Vgnkge30286");
	}

	/**
	 * The highest-numbered method in this class. Like the others, it writes one line ending in the
	 * platform line separator.
	 */
	public static void printStubFive18(String[] args) {
		System.out.println("Vgnkge30286");
	}
}
