/*
 * Provides twenty-seven static methods that each print the literal Uydiqx63177 on a separate line
 * to standard output. Their String array is never read and they share no fields, so every call
 * gives the same output whatever the argument and whatever was called before.
 */
package cn.talrolor.make.qppin1214;

public class NamePrinterD {
	/**
	 * A null args value is fine here because the parameter is never dereferenced.
	 */
	public static void printName1(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName2(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName3(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName4(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName5(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName6(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName7(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName8(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName9(String[] args) {
		System.out.println("Uydiqx63177");
	}

	/**
	 * Each of these calls adds exactly one line; two calls to printName10 give two identical
	 * 11-character lines.
	 */
	public static void printName10(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName11(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName12(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName13(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName14(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName15(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName16(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName17(String[] args) {
		System.out.println("Uydiqx63177");
	}

	/**
	 * The text lives in each method separately, so changing it for the class means editing all
	 * twenty-seven copies.
	 */
	public static void printName18(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName19(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName20(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName21(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName22(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName23(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName24(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName25(String[] args) {
		System.out.println("Uydiqx63177");
	}

	public static void printName26(String[] args) {
		System.out.println("Uydiqx63177");
	}

	/**
	 * Output goes through PrintStream, which records write errors for checkError() instead of
	 * throwing.
	 */
	public static void printName27(String[] args) {
		System.out.println("Uydiqx63177");
	}

}
