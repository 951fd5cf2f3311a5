/*
 * Defines 35 static methods, each writing the same fixed literal followed by a line separator to
 * standard output. No method reads its args, keeps state or depends on another having run first.
 * Callers may invoke them in any order and with any array, null included. The printed text is the
 * same for all of them, so it does not reveal which method produced it.
 */
package cn.talrolor.make.demo2;

public class PrinterFoxtrot {
	/**
	 * The args parameter is never read, so its contents and whether it is null have no effect.
	 */
	public static void printBanner01(String[] args) {
		// println writes the literal and then the platform line separator, giving exactly one line
		// per call.
		System.out.println("Wwijsm66463");
	}

	public static void printBanner02(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner03(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner04(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner05(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner06(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner07(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner08(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner09(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner10(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner11(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner12(String[] args) {
		System.out.println("Wwijsm66463");
	}

	/**
	 * Output depends only on the stream System.out points to at call time; if that stream was
	 * redirected with System.setOut, the line goes there.
	 */
	public static void printBanner13(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner14(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner15(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner16(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner17(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner18(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner19(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner20(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner21(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner22(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner23(String[] args) {
		System.out.println("Wwijsm66463");
	}

	/**
	 * Calling this repeatedly prints the line once per call; nothing limits or tracks how often it
	 * runs.
	 */
	public static void printBanner24(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner25(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner26(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner27(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner28(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner29(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner30(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner31(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner32(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner33(String[] args) {
		System.out.println("Wwijsm66463");
	}

	public static void printBanner34(String[] args) {
		System.out.println("Wwijsm66463");
	}

	/**
	 * This is the last of the 35 methods, and its behaviour is the same as printBanner01.
	 */
	public static void printBanner35(String[] args) {
		System.out.println("Wwijsm66463");
	}
}
