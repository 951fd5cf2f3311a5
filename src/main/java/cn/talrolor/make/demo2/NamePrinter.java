/*
 * Holds static methods that each print one fixed string, followed by a line separator, to standard
 * output. The class has no fields, so calls have no effect on one another and their order does not
 * matter.
 */
package cn.talrolor.make.demo2;

public class NamePrinter {
	/**
	 * The parameter is ignored, so callers may pass null; the output is the same literal whatever
	 * the input.
	 */
	public static void printName01(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName02(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName03(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName04(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName05(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName06(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName07(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName08(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName09(String[] args) {
		System.out.println("Ypeodj66252");
	}

	/**
	 * Each method holds its own copy of the literal rather than a shared constant, so a change to
	 * the text must be repeated in every method to keep them alike.
	 */
	public static void printName10(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName11(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName12(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName13(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName14(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName15(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName16(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName17(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName18(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName19(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName20(String[] args) {
		System.out.println("Ypeodj66252");
	}

	public static void printName21(String[] args) {
		System.out.println("Ypeodj66252");
	}

}
