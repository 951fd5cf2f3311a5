/*
 * A class with no fields whose seven static methods each print the same fixed text to standard
 * output. Calls are independent, can be repeated and can come in any order, and the args array
 * never changes the result.
 */
package cn.talrolor.make.sample;

public class PrintStubEight {

	/**
	 * System.out is read at call time, so after a System.setOut call the line goes to the
	 * replacement stream.
	 */
	public static void printStubEight01(String[] args) {
		System.out.println("Yeqotg47710");
	}

	public static void printStubEight02(String[] args) {
		System.out.println("Yeqotg47710");
	}

	public static void printStubEight03(String[] args) {
		System.out.println("Yeqotg47710");
	}

	public static void printStubEight04(String[] args) {
		System.out.println("Yeqotg47710");
	}

	public static void printStubEight05(String[] args) {
		System.out.println("Yeqotg47710");
	}

	public static void printStubEight06(String[] args) {
		System.out.println("Yeqotg47710");
	}

	public static void printStubEight07(String[] args) {
		System.out.println("Yeqotg47710");
	}
}
