/*
 * Thirteen static methods, logClassName01 to logClassName13, each write the same fixed string
 * literal and a newline to standard output. They share no state, so any call yields exactly one
 * line regardless of args or call order.
 */
package cn.talrolor.make.demo;

public class ClassNameLoggerE {
	public static void logClassName01(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName02(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName03(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName04(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName05(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName06(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName07(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName08(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName09(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName10(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName11(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	public static void logClassName12(String[] args) {
		System.out.println("Bmfrpr37040");
	}

	/**
	 * This is the highest index here, and the smallest range among the ClassNameLogger classes.
	 * Calling logClassName14 on this class does not compile.
	 */
	public static void logClassName13(String[] args) {
		System.out.println("Bmfrpr37040");
	}
}
