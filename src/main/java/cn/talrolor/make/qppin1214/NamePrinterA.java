/*
 * Holds twenty-three static methods that each print the fixed text Ubaxdl65064 on its own line to
 * System.out and ignore their argument. There are no fields or calls between methods, so each call
 * is independent and any order gives the same lines.
 */
package cn.talrolor.make.qppin1214;

public class NamePrinterA {
	/**
	 * Each call writes the 11 characters of the literal plus the platform line separator; three
	 * calls give three identical lines.
	 */
	public static void printName1(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName2(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName3(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName4(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName5(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName6(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName7(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName8(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName9(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	/**
	 * The literal is repeated in every method rather than shared through a constant, so changing
	 * the text means editing all twenty-three.
	 */
	public static void printName10(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName11(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName12(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName13(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName14(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName15(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName16(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName17(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName18(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName19(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName20(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName21(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	public static void printName22(String[] args) {
		System.out.println("Ubaxdl65064");
	}

	/**
	 * PrintStream does not throw on write errors; a failed write only sets a flag that
	 * System.out.checkError() reports.
	 */
	public static void printName23(String[] args) {
		System.out.println("Ubaxdl65064");
	}

}
