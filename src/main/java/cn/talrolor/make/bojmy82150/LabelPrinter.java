/*
 * A holder for twenty-nine static methods, each writing the same fixed text literal as one line to
 * standard output. There are no fields and no shared state, so the methods are interchangeable and
 * can run in any order.
 */
package cn.talrolor.make.bojmy82150;

/**
 * Declares no constructor, so Java supplies a public no-argument one; instances would carry no
 * data, and every method is static anyway.
 */
public class LabelPrinter {
	/**
	 * The String array argument is never read, so null or empty input changes nothing. One call
	 * produces exactly one println write of the literal.
	 */
	public static void printLine01(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine02(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine03(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine04(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine05(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine06(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine07(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine08(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine09(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine10(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine11(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine12(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine13(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine14(String[] args) {
		System.out.println("Dnpcre23356");
	}

	/**
	 * Each class in this package prints its own distinct literal. A line in the output therefore
	 * tells which class ran, but not which numbered method.
	 */
	public static void printLine15(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine16(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine17(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine18(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine19(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine20(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine21(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine22(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine23(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine24(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine25(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine26(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine27(String[] args) {
		System.out.println("Dnpcre23356");
	}

	public static void printLine28(String[] args) {
		System.out.println("Dnpcre23356");
	}

	/**
	 * Last method, numbered 29. Calls made one after another on the same thread appear in the
	 * output in call order.
	 */
	public static void printLine29(String[] args) {
		System.out.println("Dnpcre23356");
	}
}
