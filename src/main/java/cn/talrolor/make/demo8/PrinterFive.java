/*
 * Twelve static methods, each writing the fixed line Cwpcaj78744 to standard output. There are no
 * fields, so calls are independent and order-free.
 */
package cn.talrolor.make.demo8;

public class PrinterFive {

	/**
	 * Output does not depend on args; null or empty arrays give the same single line.
	 */
	public static void printLabel1(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel2(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel3(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel4(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel5(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel6(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel7(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel8(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel9(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel10(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	public static void printLabel11(String[] args) {
		System.out.println("Cwpcaj78744");
	}

	/**
	 * printLabel12 is the final method, and it prints what every other method here prints.
	 */
	public static void printLabel12(String[] args) {
		System.out.println("Cwpcaj78744");
	}

}
