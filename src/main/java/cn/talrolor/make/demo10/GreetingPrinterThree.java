/*
 * Declares forty-nine static methods, printRecord01 through printRecord49 in order with no gaps,
 * that each print one fixed string as a single line on standard output. Every method ignores its
 * String array argument and touches no field, so no call depends on any earlier one. The output of
 * any sequence of calls is one identical line per call, in the order the calls were made. Nothing
 * here is created, stored or returned.
 */
package cn.talrolor.make.demo10;

public class GreetingPrinterThree {

	/**
	 * The signature has the same shape as a main method, but the name differs, so the JVM never
	 * treats it as a program entry point; it runs only when code calls it by name.
	 */
	public static void printRecord01(String[] manifestFiles) {
		// Java interns string literals, so this call and every other one in the class print the
		// same String object; no formatting or concatenation happens per call.
		System.out.println("Binouv69151");
	}

	public static void printRecord02(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord03(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord04(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord05(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord06(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord07(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord08(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	/**
	 * Null, an empty array or a populated array all lead to the same output, because the argument
	 * is never read.
	 */
	public static void printRecord09(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord10(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord11(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord12(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord13(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord14(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord15(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord16(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord17(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord18(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord19(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	/**
	 * The argument is a plain String[] rather than varargs, so a caller must pass an array or an
	 * explicit null; printRecord20() with no argument does not compile.
	 */
	public static void printRecord20(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord21(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord22(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord23(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord24(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord25(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord26(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord27(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord28(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord29(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord30(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	/**
	 * Since each method is static and stateless, calling it from several threads needs no
	 * coordination from this class. Line ordering across threads follows whatever order the
	 * println calls reach System.out.
	 */
	public static void printRecord31(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord32(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord33(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord34(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord35(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord36(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord37(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord38(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord39(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	/**
	 * Renaming any of these methods breaks the callers that name it, since static calls are
	 * resolved by name at compile time and the identical bodies give no fallback.
	 */
	public static void printRecord40(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord41(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord42(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord43(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord44(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord45(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord46(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord47(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	public static void printRecord48(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}

	/**
	 * Last method of the set; like each one before it, it finishes by returning normally after one
	 * println, because PrintStream records write errors internally instead of throwing.
	 */
	public static void printRecord49(String[] manifestFiles) {
		System.out.println("Binouv69151");
	}
}
