/*
 * Thirteen static methods, each writing the same fixed literal to standard output. They hold no
 * state and do not depend on one another, so any subset can be called in any order.
 */
package cn.talrolor.make.sample;

public class PrintStubFour {

	/**
	 * The result is the same whatever args holds, including null.
	 */
	public static void printStubFour01(String[] args) {
		System.out.println("Uwvyru98323");
	}

	/**
	 * The output goes to whatever stream System.out refers to when the call runs.
	 */
	public static void printStubFour02(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour03(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour04(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour05(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour06(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour07(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour08(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour09(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour10(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour11(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour12(String[] args) {
		System.out.println("Uwvyru98323");
	}

	public static void printStubFour13(String[] args) {
		// The last of thirteen methods numbered 01 to 13 with no gaps.
		System.out.println("Uwvyru98323");
	}
}
