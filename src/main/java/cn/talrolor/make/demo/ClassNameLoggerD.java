/*
 * Sixteen static methods, logClassName01 to logClassName16, each print one fixed string literal as
 * a line to System.out. They keep no state and return nothing, so they can be called in any order
 * with any args, null included.
 */
package cn.talrolor.make.demo;

public class ClassNameLoggerD {
	/**
	 * Its literal is unique to this class, so a log line with it traces back to a ClassNameLoggerD
	 * method rather than one of the same-named methods elsewhere.
	 */
	public static void logClassName01(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName02(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName03(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName04(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName05(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName06(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName07(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName08(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName09(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName10(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName11(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName12(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName13(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName14(String[] args) {
		System.out.println("Axbmjl88288");
	}

	public static void logClassName15(String[] args) {
		System.out.println("Axbmjl88288");
	}

	/**
	 * This is the last of the sixteen. A call to logClassName17 exists only on ClassNameLoggerA, B
	 * and C, and it prints their literals, not this one.
	 */
	public static void logClassName16(String[] args) {
		System.out.println("Axbmjl88288");
	}
}
