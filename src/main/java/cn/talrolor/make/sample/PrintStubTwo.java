/*
 * Five static methods, each printing the same fixed line to standard output. They have no state
 * and can be called in any order with any args, including null.
 */
package cn.talrolor.make.sample;

public class PrintStubTwo {

	/**
	 * The output is the same regardless of args.
	 */
	public static void printStubTwo01(String[] args) {
		System.out.println("Uikkji10319");
	}

	public static void printStubTwo02(String[] args) {
		System.out.println("Uikkji10319");
	}

	public static void printStubTwo03(String[] args) {
		System.out.println("Uikkji10319");
	}

	public static void printStubTwo04(String[] args) {
		System.out.println("Uikkji10319");
	}

	public static void printStubTwo05(String[] args) {
		System.out.println("Uikkji10319");
	}
}
