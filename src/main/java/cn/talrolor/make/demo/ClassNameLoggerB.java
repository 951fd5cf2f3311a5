/*
 * Holds 35 static methods, logClassName01 to logClassName35, declared in numeric order, and each
 * one prints one fixed string literal followed by a line break to System.out. The class keeps no
 * fields, so calls share no state and may come in any order. The args array is not read, so null
 * and empty arrays behave like any other.
 */
package cn.talrolor.make.demo;

public class ClassNameLoggerB {
	/**
	 * The signature matches a main method, but the name does not. The JVM will therefore never
	 * pick this method as an entry point, and it runs only when called explicitly.
	 */
	public static void logClassName01(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName02(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName03(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName04(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName05(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName06(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName07(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName08(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName09(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName10(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName11(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName12(String[] args) {
		System.out.println("Ainbke88847");
	}

	/**
	 * Unlike ClassNameLoggerA, logClassName13 here sits in sequence between logClassName12 and
	 * logClassName14.
	 */
	public static void logClassName13(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName14(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName15(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName16(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName17(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName18(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName19(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName20(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName21(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName22(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName23(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName24(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName25(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName26(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName27(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName28(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName29(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName30(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName31(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName32(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName33(String[] args) {
		System.out.println("Ainbke88847");
	}

	public static void logClassName34(String[] args) {
		System.out.println("Ainbke88847");
	}

	/**
	 * This is the last in the sequence. Its literal is the same as in the other 34 methods of this
	 * class, but it differs from the literals printed by ClassNameLoggerA, C, D and E, so an
	 * output line shows which class wrote it.
	 */
	public static void logClassName35(String[] args) {
		System.out.println("Ainbke88847");
	}
}
