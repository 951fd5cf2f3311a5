/*
 * Collects static methods that each print one fixed string literal, the same in every method, to
 * standard output. No state is kept and no method calls another, so each call stands alone. The
 * String array parameter is accepted but never read.
 */
package cn.talrolor.make.qppin1214;

public class ThirdPrinter {
	/**
	 * Passing null for args causes no error, as the array is never touched.
	 */
	public static void printLabel1(String[] args) {
		// Each call adds one line ending in the platform line separator. Write errors are recorded
		// on the stream rather than thrown.
		System.out.println("Ledmht92338");
	}
	public static void printLabel2(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel3(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel4(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel5(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel6(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel7(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel8(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel9(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel10(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel11(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel12(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel13(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel14(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel15(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel16(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel17(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel18(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel19(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel20(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel21(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel22(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel23(String[] args) {
		System.out.println("Ledmht92338");
	}
	public static void printLabel24(String[] args) {
		System.out.println("Ledmht92338");
	}
	/**
	 * Changing the printed text here does not affect the other methods, since each holds its own
	 * copy of the literal.
	 */
	public static void printLabel25(String[] args) {
		System.out.println("Ledmht92338");
	}
}
