/*
 * Prints one fixed literal to standard output from each of 21 static methods numbered 01 to 21 in
 * source order. No method reads its String[] argument, a field or other shared state, so null or
 * empty input prints the same line and calls may come in any order.
 */
package cn.talrolor.make.demo2;

/**
 * Has no fields, so two calls to any of these methods always produce two identical lines.
 */
public class StatusReporter {
	public static void reportStatus01(String[] data) {
		// This literal is repeated in all 21 methods; changing the reported text means editing
		// every copy.
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus02(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus03(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus04(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus05(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus06(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus07(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus08(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus09(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus10(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus11(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus12(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus13(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus14(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus15(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus16(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus17(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus18(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus19(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus20(String[] data) {
		System.out.println("Lghfbw28553");
	}
	public static void reportStatus21(String[] data) {
		// The last of the 21; no code here selects a method by its number.
		System.out.println("Lghfbw28553");
	}
}
