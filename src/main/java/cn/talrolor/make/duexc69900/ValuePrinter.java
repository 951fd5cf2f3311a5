/*
 * Seven static methods that each print the same fixed token line to standard output. None of them
 * reads its argument array or keeps state, so they can run in any order.
 */
package cn.talrolor.make.duexc69900;

public class ValuePrinter {

	public static void printMessage1(String[] args) {
		System.out.println("Utixkm11870");
	}
	public static void printMessage2(String[] args) {
		System.out.println("Utixkm11870");
	}
	public static void printMessage3(String[] args) {
		System.out.println("Utixkm11870");
	}
	public static void printMessage4(String[] args) {
		System.out.println("Utixkm11870");
	}
	public static void printMessage5(String[] args) {
		System.out.println("Utixkm11870");
	}
	public static void printMessage6(String[] args) {
		System.out.println("Utixkm11870");
	}
	public static void printMessage7(String[] args) {
		System.out.println("Utixkm11870");
	}
}
