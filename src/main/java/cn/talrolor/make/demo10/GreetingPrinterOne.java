/*
 * Declares forty-four static methods, printNote01 through printNote44 with no gaps, that each
 * write the same fixed string and a line separator to System.out. No method reads its String array
 * argument, returns a value or uses a field, so calls are fully independent. A sequence of calls
 * produces exactly one identical line per call, in call order. The class has no instance state, so
 * callers reach the methods through the class name without creating an object.
 */
package cn.talrolor.make.demo10;

public class GreetingPrinterOne {

	/**
	 * The manifestFiles parameter is ignored, so passing null is accepted and does not raise a
	 * NullPointerException, because the body never dereferences it.
	 */
	public static void printNote01(String[] manifestFiles) {
		// println appends the platform line separator after the text, so each call ends its own
		// line; nothing is buffered or combined across calls by this class.
		System.out.println("Adjvmi90613");
	}

	public static void printNote02(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote03(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote04(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote05(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote06(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote07(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote08(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote09(String[] manifestFiles) {
		// Calls to these static methods are bound by name at compile time. Renaming or removing
		// any one of them breaks every call site that names it, even though all bodies are
		// identical.
		System.out.println("Adjvmi90613");
	}

	public static void printNote10(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote11(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote12(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote13(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote14(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote15(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	/**
	 * Each method holds its own copy of the literal in source. Changing the printed text in one
	 * method leaves the others printing the old text.
	 */
	public static void printNote16(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote17(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote18(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote19(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote20(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote21(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote22(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote23(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote24(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote25(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote26(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote27(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote28(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote29(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote30(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote31(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote32(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	/**
	 * The parameter is a plain array, not varargs. A call must pass an array expression or null
	 * explicitly; printNote33() with no argument does not compile.
	 */
	public static void printNote33(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote34(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote35(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote36(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote37(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote38(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote39(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote40(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote41(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote42(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	public static void printNote43(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}

	/**
	 * Because every printNote method prints identical text, a reader of the output can count calls
	 * but cannot tell which method produced a given line.
	 */
	public static void printNote44(String[] manifestFiles) {
		System.out.println("Adjvmi90613");
	}
}
