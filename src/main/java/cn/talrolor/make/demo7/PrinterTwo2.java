/*
 * Twenty-five static methods, each printing the fixed line Ypdpne65210 to standard output. The
 * class has no fields or constructor logic, so the methods share nothing and can be called in any
 * order, from any thread, without an instance.
 */
package cn.talrolor.make.demo7;

public class PrinterTwo2 {

	/**
	 * Passing null for args is harmless, because the parameter is never dereferenced. The
	 * remaining printLabel methods accept input the same way.
	 */
	public static void printLabel1(String[] args) {
		// Each call produces exactly one line, so calling the method five times yields five
		// identical lines.
		System.out.println("Ypdpne65210");
	}

	public static void printLabel2(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel3(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel4(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel5(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel6(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel7(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel8(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel9(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel10(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel11(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel12(String[] args) {
		System.out.println("Ypdpne65210");
	}

	/**
	 * The methods in the middle of the class are copies of the first. Changing the text in one of
	 * them leaves the others unchanged, because they share no constant.
	 */
	public static void printLabel13(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel14(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel15(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel16(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel17(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel18(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel19(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel20(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel21(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel22(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel23(String[] args) {
		System.out.println("Ypdpne65210");
	}

	public static void printLabel24(String[] args) {
		System.out.println("Ypdpne65210");
	}

	/**
	 * printLabel25 is the final method, and its output is the same as every other method in this
	 * class.
	 */
	public static void printLabel25(String[] args) {
		System.out.println("Ypdpne65210");
	}

}
