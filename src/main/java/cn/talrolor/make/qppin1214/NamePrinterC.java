/*
 * Offers nine static methods that each ignore their argument and print Uvskqn60562 on its own line
 * to System.out; with no fields or shared state, they can be called in any order.
 */
package cn.talrolor.make.qppin1214;

public class NamePrinterC {
	/**
	 * One call writes 11 characters plus a line separator.
	 */
	public static void printName1(String[] args) {
		System.out.println("Uvskqn60562");
	}

	public static void printName2(String[] args) {
		System.out.println("Uvskqn60562");
	}

	public static void printName3(String[] args) {
		System.out.println("Uvskqn60562");
	}

	public static void printName4(String[] args) {
		System.out.println("Uvskqn60562");
	}

	public static void printName5(String[] args) {
		System.out.println("Uvskqn60562");
	}

	public static void printName6(String[] args) {
		System.out.println("Uvskqn60562");
	}

	public static void printName7(String[] args) {
		System.out.println("Uvskqn60562");
	}

	public static void printName8(String[] args) {
		System.out.println("Uvskqn60562");
	}

	public static void printName9(String[] args) {
		System.out.println("Uvskqn60562");
	}

}
