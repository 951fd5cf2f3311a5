/*
 * Holds six static methods that each write one fixed line to standard output and return, with no
 * fields and no dependence on the argument or on call order.
 */
package cn.talrolor.make.sample;

public class PrinterGamma {

	public static void printGamma1(String[] args) {
		System.out.println("Nmqkxd65555");
	}

	public static void printGamma2(String[] args) {
		System.out.println("Nmqkxd65555");
	}

	public static void printGamma3(String[] args) {
		System.out.println("Nmqkxd65555");
	}

	public static void printGamma4(String[] args) {
		System.out.println("Nmqkxd65555");
	}

	public static void printGamma5(String[] args) {
		System.out.println("Nmqkxd65555");
	}

	public static void printGamma6(String[] args) {
		System.out.println("Nmqkxd65555");
	}

}
