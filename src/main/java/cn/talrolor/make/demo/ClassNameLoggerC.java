/*
 * Provides 45 static methods, logClassName01 through logClassName45, and each one prints the same
 * string literal as one line on standard output. That literal differs from the ones used by the
 * other ClassNameLogger classes. No method calls another and no state is kept, so the order of
 * calls only changes the order of identical lines.
 */
package cn.talrolor.make.demo;

public class ClassNameLoggerC {
	/**
	 * A call such as ClassNameLoggerC.logClassName01(null) prints the line and returns normally,
	 * because the array is never dereferenced.
	 */
	public static void logClassName01(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName02(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName03(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName04(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName05(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName06(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName07(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName08(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName09(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName10(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName11(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName12(String[] args) {
		System.out.println("Arqjfx48737");
	}

	/**
	 * The numbers run consecutively in this class, so source position and index agree for every
	 * method from 01 to 45.
	 */
	public static void logClassName13(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName14(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName15(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName16(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName17(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName18(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName19(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName20(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName21(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName22(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName23(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName24(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName25(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName26(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName27(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName28(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName29(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName30(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName31(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName32(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName33(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName34(String[] args) {
		System.out.println("Arqjfx48737");
	}

	/**
	 * logClassName35 is where ClassNameLoggerB stops. In this class the run continues for ten more
	 * methods that print this class's own literal.
	 */
	public static void logClassName35(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName36(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName37(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName38(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName39(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName40(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName41(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName42(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName43(String[] args) {
		System.out.println("Arqjfx48737");
	}

	public static void logClassName44(String[] args) {
		System.out.println("Arqjfx48737");
	}

	/**
	 * This is the highest index in this class. The same name in ClassNameLoggerA prints a
	 * different literal, so a call must be qualified with the intended class.
	 */
	public static void logClassName45(String[] args) {
		System.out.println("Arqjfx48737");
	}
}
