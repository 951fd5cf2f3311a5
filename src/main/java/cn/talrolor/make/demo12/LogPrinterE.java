/*
 * Gives twenty-one static methods that each write one fixed line to standard output, with no
 * fields, no shared state and no use of the argument, so calls can come in any order.
 */
package cn.talrolor.make.demo12;

/**
 * Every member is static, so callers use the class name directly rather than an instance.
 */
public class LogPrinterE {
	/**
	 * println ends the text with a line separator, so output from successive calls appears on
	 * separate lines.
	 */
	public static void printLine01(String[] args) {
		System.out.println("Rkmxap43021");
		
	}

	public static void printLine02(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine03(String[] args) {
		System.out.println("Rkmxap43021");
	}


	public static void printLine04(String[] args) {
		System.out.println("Rkmxap43021");
	}


	public static void printLine05(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine06(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine07(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine08(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine09(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine10(String[] args) {
		System.out.println("Rkmxap43021");
	}


	public static void printLine11(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine12(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine13(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine14(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine15(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine16(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine17(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine18(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine19(String[] args) {
		System.out.println("Rkmxap43021");
	}

	public static void printLine20(String[] args) {
		System.out.println("Rkmxap43021");
	}

	/**
	 * The final method matches the rest: one println, then a normal return with nothing thrown by
	 * this code.
	 */
	public static void printLine21(String[] args) {
		System.out.println("Rkmxap43021");
	}


}
