/*
 * Holds thirteen static methods, printClassName1 to 13, each of which prints the same fixed
 * literal, Cyrkvf42722, on its own line; the text is written into the source, not read from the
 * class at run time, so renaming the class leaves the output unchanged.
 */
package cn.talrolor.make.sample;

public class NamePrinterA {
	/**
	 * args is not read; a null, empty or filled array all print the same single line.
	 */
	public static void printClassName1(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName2(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName3(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName4(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName5(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName6(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName7(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName8(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName9(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName10(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName11(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName12(String[] args) {
		System.out.println("Cyrkvf42722");
	}

	public static void printClassName13(String[] args) {
		System.out.println("Cyrkvf42722");
	}
}
