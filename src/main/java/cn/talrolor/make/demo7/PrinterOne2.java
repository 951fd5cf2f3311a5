/*
 * A plain holder of thirty-three static methods. Each writes the same fixed text, Yorjxv12179,
 * followed by a line separator, to standard output. The class has no fields, so calls share no
 * state, need no instance and may come in any order. Calling a method twice prints the line twice.
 */
package cn.talrolor.make.demo7;

public class PrinterOne2 {

	/**
	 * args is never read, so null, an empty array or any contents give identical output. Every
	 * printLabel method below follows this same rule.
	 */
	public static void printLabel1(String[] args) {
		// println writes through System.out, so if a caller has replaced the stream with
		// System.setOut, the text goes there instead. On Android, System.out output ends up in
		// logcat.
		System.out.println("Yorjxv12179");
	}

	public static void printLabel2(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel3(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel4(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel5(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel6(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel7(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel8(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel9(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel10(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel11(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel12(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel13(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel14(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel15(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel16(String[] args) {
		System.out.println("Yorjxv12179");
	}

	/**
	 * Each method is independent of the others: calling this one does not trigger or depend on any
	 * lower-numbered printLabel.
	 */
	public static void printLabel17(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel18(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel19(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel20(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel21(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel22(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel23(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel24(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel25(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel26(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel27(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel28(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel29(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel30(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel31(String[] args) {
		System.out.println("Yorjxv12179");
	}

	public static void printLabel32(String[] args) {
		System.out.println("Yorjxv12179");
	}

	/**
	 * printLabel33 is the last method, and it prints exactly what printLabel1 prints; the number
	 * in a method's name never changes the output.
	 */
	public static void printLabel33(String[] args) {
		System.out.println("Yorjxv12179");
	}

}
