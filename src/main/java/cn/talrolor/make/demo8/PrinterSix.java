/*
 * Twenty-six static methods, each printing the fixed line Dokuqn5912 to standard output. With no
 * fields or instance members, the methods need no setup, share nothing, and give the same result
 * in any call order.
 */
package cn.talrolor.make.demo8;

public class PrinterSix {

	/**
	 * The array argument is never read, so null, empty and non-empty arrays all lead to one
	 * identical line of output.
	 */
	public static void printLabel1(String[] args) {
		// println adds a line separator, so n calls produce n lines.
		System.out.println("Dokuqn5912");
	}

	public static void printLabel2(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel3(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel4(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel5(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel6(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel7(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel8(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel9(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel10(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel11(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel12(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel13(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel14(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel15(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel16(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel17(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel18(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel19(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel20(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel21(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel22(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel23(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel24(String[] args) {
		System.out.println("Dokuqn5912");
	}

	public static void printLabel25(String[] args) {
		System.out.println("Dokuqn5912");
	}

	/**
	 * printLabel26 is the last method, and it prints the same text as every earlier one in the
	 * class.
	 */
	public static void printLabel26(String[] args) {
		System.out.println("Dokuqn5912");
	}

}
