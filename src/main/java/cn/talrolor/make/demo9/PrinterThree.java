/*
 * Declares forty-six static methods, printMark01 through printMark46, that each print one fixed
 * string on its own line to standard output. No method reads its String array argument, returns a
 * value or uses a field, so each call is independent and the output is one identical line per
 * call. The methods are declared partly out of numeric order, but every number from 01 to 46 is
 * present exactly once.
 */
package cn.talrolor.make.demo9;

public class PrinterThree {

	/**
	 * The parameter is ignored, so null is accepted without a NullPointerException, and an empty
	 * array prints the same line as a populated one.
	 */
	public static void printMark01(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark02(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark04(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark05(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	/**
	 * printMark12 is declared here, and printMark03 appears further down. Java resolves static
	 * calls by name, so declaration order changes neither which method runs nor the output.
	 */
	public static void printMark12(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark06(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark07(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark08(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark09(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark10(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark11(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	/**
	 * printMark03 sits after printMark11 in the file; the numbering from 01 to 46 still has no
	 * gaps or duplicates.
	 */
	public static void printMark03(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark13(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark14(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark15(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark16(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark17(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark18(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark19(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	/**
	 * Each method has its own copy of the literal in source, so editing the text in one leaves the
	 * others unchanged. At run time identical literals share one interned String object.
	 */
	public static void printMark20(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark21(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark22(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark23(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark24(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark25(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark26(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark27(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark28(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark29(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark30(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark31(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark32(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	/**
	 * The argument is a plain String[] rather than varargs, so a call with no argument does not
	 * compile; callers pass an array or an explicit null.
	 */
	public static void printMark33(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark34(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark35(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark36(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark37(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark38(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark39(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark40(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark41(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark42(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark43(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark44(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	public static void printMark45(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}

	/**
	 * Last of the set; every call prints the same text, so the output cannot show which printMark
	 * method produced a given line.
	 */
	public static void printMark46(String[] manifestFiles) {
		System.out.println("Ytobun65967");
	}
}
