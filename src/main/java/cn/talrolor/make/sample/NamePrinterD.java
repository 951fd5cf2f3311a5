/*
 * Provides eighteen static methods, printClassName1 to 18, that all print the literal Eirkqo55033
 * on a line of standard output and otherwise do nothing. The value is a constant in the source
 * rather than the class's name read at run time, and no method reads its args, a field or another
 * method's result.
 */
package cn.talrolor.make.sample;

public class NamePrinterD {
	/**
	 * Each call writes one line, so calling this and printClassName18 once each gives two
	 * identical lines.
	 */
	public static void printClassName1(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName2(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName3(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName4(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName5(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName6(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName7(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName8(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName9(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName10(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName11(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName12(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName13(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName14(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName15(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName16(String[] args) {
		System.out.println("Eirkqo55033");
	}

	public static void printClassName17(String[] args) {
		System.out.println("Eirkqo55033");
	}

	/**
	 * Highest-numbered member; it behaves exactly like printClassName1.
	 */
	public static void printClassName18(String[] args) {
		System.out.println("Eirkqo55033");
	}
}
