/*
 * Twelve static methods, each printing the same fixed literal line to standard output and ignoring
 * its argument.
 */
package cn.talrolor.make.bojmy82150;

public class TextPrinter {
	/**
	 * No state is read or written; null or empty args gives the same single output line.
	 */
	public static void printLine01(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine02(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine03(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine04(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine05(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine06(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine07(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine08(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine09(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine10(String[] args) {
		System.out.println("Efhxew97299");
	}

	public static void printLine11(String[] args) {
		System.out.println("Efhxew97299");
	}

	/**
	 * Highest number in this class is 12, the smallest set among the printer classes in this
	 * package.
	 */
	public static void printLine12(String[] args) {
		System.out.println("Efhxew97299");
	}
}
