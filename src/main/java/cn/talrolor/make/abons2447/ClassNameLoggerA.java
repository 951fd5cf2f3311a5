/*
 * Holds 47 static methods, logClassName01 through logClassName47, and each one writes the same
 * fixed string literal as one line to System.out. The class has no fields and no method calls
 * another, so calls share no state and may come in any order. Calling a method twice prints the
 * line twice. The body does not read args, so null, an empty array or any other array gives the
 * same output.
 */
package cn.talrolor.make.abons2447;

public class ClassNameLoggerA {
	/**
	 * On Android, the platform redirects System.out to the system log, so this line shows up there
	 * rather than on a console.
	 */
	public static void logClassName01(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName02(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName03(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName04(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName05(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName06(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName07(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName08(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName09(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName10(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName11(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName12(String[] args) {
		System.out.println("Yyblhm89146");
	}

	/**
	 * Source order is not numeric order here: logClassName17 comes right after logClassName12, and
	 * logClassName13 appears much further down. Each number from 01 to 47 is still declared
	 * exactly once.
	 */
	public static void logClassName17(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName14(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName15(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName16(String[] args) {
		System.out.println("Yyblhm89146");
	}

	/**
	 * logClassName28 sits ahead of the run from logClassName18 to logClassName27. Static calls
	 * bind by name and signature, not by position, so moving methods changes no behavior.
	 */
	public static void logClassName28(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName18(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName19(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName20(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName21(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName22(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName23(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName24(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName25(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName26(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName27(String[] args) {
		System.out.println("Yyblhm89146");
	}

	/**
	 * logClassName13 is declared after logClassName27. It is the number missing from the earlier
	 * run, and placing it here has no effect at run time.
	 */
	public static void logClassName13(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName29(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName30(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName31(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName32(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName33(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName34(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName35(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName36(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName37(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName38(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName39(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName40(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName41(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName42(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName43(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName44(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName45(String[] args) {
		System.out.println("Yyblhm89146");
	}

	public static void logClassName46(String[] args) {
		System.out.println("Yyblhm89146");
	}

	/**
	 * This is the highest number in the class. Like the others it returns nothing and prints one
	 * line, so callers get no value to check.
	 */
	public static void logClassName47(String[] args) {
		System.out.println("Yyblhm89146");
	}
}
