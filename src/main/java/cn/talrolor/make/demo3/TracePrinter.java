/*
 * Two groups of static methods, printName and traceStep, each print a fixed string followed by a
 * line separator to standard output. The two groups use different literals, while methods within a
 * group print the same one. Nothing records order or count, so despite the traceStep numbering,
 * calls may happen in any sequence.
 */
package cn.talrolor.make.demo3;

public class TracePrinter {
	/**
	 * args is ignored, so null or an empty array is accepted.
	 */
	public static void printName01(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName02(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName03(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName04(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName05(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName06(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName07(String[] args) {
		System.out.println("Erlltf21794");
	}

	/**
	 * Last printName method; its literal differs from the traceStep group below.
	 */
	public static void printName08(String[] args) {
		System.out.println("Erlltf21794");
	}

	/**
	 * Starts the traceStep group; the step number in the name does not appear in the output, so
	 * several steps printed in a row look identical.
	 */
	public static void traceStep01(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep02(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep03(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep04(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep05(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep06(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep07(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep08(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep09(String[] args) {
		System.out.println("Xqleht59174");
	}

	/**
	 * No ordering is enforced: calling step 10 before step 1 prints the same line it would
	 * otherwise.
	 */
	public static void traceStep10(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep11(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep12(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep13(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep14(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep15(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep16(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep17(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep18(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep19(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep20(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep21(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep22(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep23(String[] args) {
		System.out.println("Xqleht59174");
	}

	public static void traceStep24(String[] args) {
		System.out.println("Xqleht59174");
	}

	/**
	 * Writes via System.out, so System.setOut can redirect or capture these lines, for example in
	 * a test that counts them.
	 */
	public static void traceStep25(String[] args) {
		System.out.println("Xqleht59174");
	}

}
