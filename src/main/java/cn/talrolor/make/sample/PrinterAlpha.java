/*
 * Holds twelve static methods that each write one fixed line to standard output and return; with
 * no fields, calls need no instance, share no state and may come in any order.
 */
package cn.talrolor.make.sample;

public class PrinterAlpha {

	public static void printAlpha1(String[] args) {
		// println adds the line separator after the literal, and the standard PrintStream reports
		// no IOException, so this call raises no checked error.
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha2(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha3(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha4(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha5(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha6(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha7(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha8(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha9(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha10(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha11(String[] args) {
		System.out.println("Nhkhkd77254");
	}

	public static void printAlpha12(String[] args) {
		System.out.println("Nhkhkd77254");
	}

}
