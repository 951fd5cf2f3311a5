/*
 * Two groups of static methods, printName and printConsole, each write a fixed string to standard
 * output. The two groups print different literals, while methods within a group print the same
 * text, and no state is kept between calls.
 */
package cn.talrolor.make.demo3;

public class ConsolePrinter {
	/**
	 * args is not read, so null is accepted without error.
	 */
	public static void printName01(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName02(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName03(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName04(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName05(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName06(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName07(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName08(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName09(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName10(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName11(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName12(String[] args) {
		System.out.println("Amglcs4430");
	}

	public static void printName13(String[] args) {
		System.out.println("Amglcs4430");
	}

	/**
	 * Starts the second group, whose literal differs from the printName methods, so swapping a
	 * call from one group to the other changes the printed text.
	 */
	public static void printConsole01(String[] args) {
		System.out.println("Wasdir71204");
	}

	public static void printConsole02(String[] args) {
		System.out.println("Wasdir71204");
	}

	public static void printConsole03(String[] args) {
		System.out.println("Wasdir71204");
	}

	public static void printConsole04(String[] args) {
		System.out.println("Wasdir71204");
	}

	public static void printConsole05(String[] args) {
		System.out.println("Wasdir71204");
	}

	public static void printConsole06(String[] args) {
		System.out.println("Wasdir71204");
	}

	public static void printConsole07(String[] args) {
		// Output goes through System.out, so replacing that stream with System.setOut changes
		// where it lands.
		System.out.println("Wasdir71204");
	}

}
