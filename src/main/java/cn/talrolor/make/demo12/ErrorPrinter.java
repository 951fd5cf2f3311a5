/*
 * Collects static methods that write one constant line to standard output per call. Despite the
 * class name, the text goes to System.out, not System.err, so it mixes with ordinary output and is
 * not split off by stream redirection. Each method ignores its array argument and shares nothing
 * with the others, so no call order is needed.
 */
package cn.talrolor.make.demo12;

public class ErrorPrinter {

	/**
	 * The parameter is never read inside the body, so any array prints the same line, including
	 * null or one of zero length.
	 */
	public static void printError1(String[] doThis) {
		// println adds the line separator, so consecutive calls give one line each instead of
		// running together.
		System.out.println("Djlijl36095");
	}

	public static void printError2(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError3(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError4(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError5(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError6(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError7(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError8(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError9(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	/**
	 * The body takes nothing from its caller, so the output is the same whichever numbered method
	 * is called.
	 */
	public static void printError10(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError11(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError12(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError13(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError14(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError15(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError16(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError17(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError18(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError19(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	/**
	 * PrintStream keeps write errors for checkError instead of throwing them, so a failed print
	 * goes unnoticed at this call.
	 */
	public static void printError20(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError21(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError22(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError23(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError24(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError25(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError26(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError27(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError28(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError29(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError30(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError31(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError32(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError33(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError34(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	public static void printError35(String[] doThis) {
		System.out.println("Djlijl36095");
	}

	/**
	 * To add a method, copy this body under a numeric suffix not yet used in this class. Reusing a
	 * suffix with the same parameter type would not compile.
	 */
	public static void printError36(String[] doThis) {
		System.out.println("Djlijl36095");
	}

}
