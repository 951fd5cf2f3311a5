/*
 * Fourteen static methods that each write the fixed line Asdjrx38466 to standard output. The class
 * keeps no state, so calls are independent and order does not matter.
 */
package cn.talrolor.make.demo8;

public class PrinterThree {

	/**
	 * args is not read, so any array, including null, yields the same output.
	 */
	public static void printLabel1(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel2(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel3(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel4(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel5(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel6(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel7(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel8(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel9(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel10(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel11(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel12(String[] args) {
		System.out.println("Asdjrx38466");
	}

	public static void printLabel13(String[] args) {
		System.out.println("Asdjrx38466");
	}

	/**
	 * printLabel14 closes the class, and its output matches printLabel1.
	 */
	public static void printLabel14(String[] args) {
		System.out.println("Asdjrx38466");
	}

}
