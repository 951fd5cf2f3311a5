/*
 * Provides static methods that each print the same fixed string literal to standard output. They
 * ignore their String array argument and keep no state, so calls are independent and can come in
 * any order.
 */
package cn.talrolor.make.qppin1214;

public class SecondPrinter {
	public static void printLabel1(String[] args) {
		System.out.println("Klktsc47797");
	}
	public static void printLabel2(String[] args) {
		System.out.println("Klktsc47797");
	}
	public static void printLabel3(String[] args) {
		System.out.println("Klktsc47797");
	}
	public static void printLabel4(String[] args) {
		System.out.println("Klktsc47797");
	}
	public static void printLabel5(String[] args) {
		System.out.println("Klktsc47797");
	}
	public static void printLabel6(String[] args) {
		System.out.println("Klktsc47797");
	}
	public static void printLabel7(String[] args) {
		System.out.println("Klktsc47797");
	}
	public static void printLabel8(String[] args) {
		System.out.println("Klktsc47797");
	}
}
