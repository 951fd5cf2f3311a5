/*
 * Prints one fixed literal as a line to standard output from each of seven static methods, all
 * sharing the same text and ignoring their argument.
 */
package cn.talrolor.make.demo11;

public class TextWriter {
	/**
	 * Since args is never read, null or any array gives the same output.
	 */
	public static void printText1(String[] args) {
		System.out.println("Rrffxu92716");
	}
	public static void printText2(String[] args) {
		System.out.println("Rrffxu92716");
	}
	public static void printText3(String[] args) {
		System.out.println("Rrffxu92716");
	}
	public static void printText4(String[] args) {
		System.out.println("Rrffxu92716");
	}
	public static void printText5(String[] args) {
		System.out.println("Rrffxu92716");
	}
	public static void printText6(String[] args) {
		System.out.println("Rrffxu92716");
	}
	public static void printText7(String[] args) {
		System.out.println("Rrffxu92716");
	}
}
