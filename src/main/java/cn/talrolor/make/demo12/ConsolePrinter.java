/*
 * Groups static methods that each print one fixed literal line to standard output and return
 * nothing. None reads its array parameter or touches shared state, so call order and repetition do
 * not matter. Each call adds exactly one identical line.
 */
package cn.talrolor.make.demo12;

public class ConsolePrinter {

	/**
	 * The argument is ignored, so passing null causes no error here; no element access or length
	 * check happens.
	 */
	public static void printConsole1(String[] doThis) {
		// Every method in this class prints this literal, and it differs from the literals in the
		// other printer classes. The line therefore shows which class printed, but not which
		// method.
		System.out.println("Cjvjon48529");
	}

	public static void printConsole2(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole3(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole4(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole5(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole6(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole7(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole8(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole9(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole10(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole11(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole12(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole13(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole14(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole15(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	/**
	 * The method is static, so no ConsolePrinter instance is needed; the call goes straight to
	 * System.out.
	 */
	public static void printConsole16(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole17(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole18(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole19(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole20(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole21(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole22(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole23(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	public static void printConsole24(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

	/**
	 * This is the last method, and its output cannot be told apart from the first's.
	 */
	public static void printConsole25(String[] doThis) {
		System.out.println("Cjvjon48529");
	}

}
