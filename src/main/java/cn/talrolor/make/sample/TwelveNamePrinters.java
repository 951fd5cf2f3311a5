/*
 * Holds twelve static methods that each print one identical fixed literal and a line separator to
 * System.out. The class has no fields, so the calls are independent and can run in any order.
 */
package cn.talrolor.make.sample;

public class TwelveNamePrinters {

	/**
	 * The args array is not read, so null or an empty array gives the same single output line.
	 */
	public static void printName1(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName2(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName3(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName4(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName5(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName6(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName7(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName8(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName9(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName10(String[] args) {
		System.out.println("Hvapii42183");
	}

	public static void printName11(String[] args) {
		System.out.println("Hvapii42183");
	}

	/**
	 * printName12 ends the run of methods numbered 1 to 12, and it prints the same text as the
	 * rest.
	 */
	public static void printName12(String[] args) {
		System.out.println("Hvapii42183");
	}
}
