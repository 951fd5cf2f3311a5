/*
 * Prints one fixed line to standard output from each of many static methods. Each method takes a
 * String array that it never reads. There is no field or other shared state, so the methods can be
 * called in any order and any number of times, and each call prints exactly one line. The numeric
 * suffixes on the method names are neither contiguous nor ascending, so a caller cannot assume
 * that every number up to the highest has a matching method.
 */
package cn.talrolor.make.demo11;

/**
 * Holds only static methods, so callers write NameEchoA.printOwnName1(...) and need no instance.
 */
public class NameEchoA {

	/**
	 * Because args is never read, passing null, an empty array or any contents gives the same
	 * output: the same literal followed by the line separator that println appends.
	 */
	public static void printOwnName1(String[] args) {
		// println writes to whatever stream System.out refers to at call time, so output
		// redirected with System.setOut lands there instead of the console.
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName2(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName3(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName4(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName5(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName6(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName7(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName8(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName9(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName10(String[] args) {
		System.out.println("Wfcjif94627");
	}

	/**
	 * The suffix jumps from 10 to 49 here, and declaration order in this class does not follow the
	 * numbers, so find a method by its full name rather than by its position.
	 */
	public static void printOwnName49(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName50(String[] args) {
		System.out.println("Wfcjif94627");
	}

	/**
	 * Suffix 13 comes after 50; printOwnName11 and printOwnName12 are not members of NameEchoA, so
	 * calls to them compile only against NameEchoB.
	 */
	public static void printOwnName13(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName51(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName15(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName16(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName52(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName18(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName53(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName20(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName21(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName54(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName23(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName24(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName25(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName26(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName27(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName28(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName29(String[] args) {
		System.out.println("Wfcjif94627");
	}

	/**
	 * 55 and 56 sit between 29 and 32. Each method stands alone, so renaming or removing one
	 * affects only its own callers.
	 */
	public static void printOwnName55(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName56(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName32(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName33(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName34(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName35(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName36(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName37(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName38(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName39(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName40(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName41(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName42(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName57(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName58(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName45(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName46(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName47(String[] args) {
		System.out.println("Wfcjif94627");
	}

	public static void printOwnName48(String[] args) {
		System.out.println("Wfcjif94627");
	}

	/**
	 * This is the highest suffix in the class. Adding another method with an existing name and the
	 * same String[] parameter would be a duplicate declaration and would not compile.
	 */
	public static void printOwnName59(String[] args) {
		System.out.println("Wfcjif94627");
	}

}
