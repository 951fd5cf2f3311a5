/*
 * Holds nine static methods that each print one identical fixed literal and a line separator to
 * System.out. There are no fields, so the call order makes no difference to the output.
 */
package cn.talrolor.make.sample;

public class NineNamePrinters {

	/**
	 * The args array is not read, so null is accepted without a NullPointerException.
	 */
	public static void printName1(String[] args) {
		System.out.println("Gjvsya75944");
	}

	public static void printName2(String[] args) {
		System.out.println("Gjvsya75944");
	}

	public static void printName3(String[] args) {
		System.out.println("Gjvsya75944");
	}

	public static void printName4(String[] args) {
		System.out.println("Gjvsya75944");
	}

	public static void printName5(String[] args) {
		System.out.println("Gjvsya75944");
	}

	public static void printName6(String[] args) {
		System.out.println("Gjvsya75944");
	}

	public static void printName7(String[] args) {
		System.out.println("Gjvsya75944");
	}

	public static void printName8(String[] args) {
		System.out.println("Gjvsya75944");
	}

	public static void printName9(String[] args) {
		System.out.println("Gjvsya75944");
	}
}
