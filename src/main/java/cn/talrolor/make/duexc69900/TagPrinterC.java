/*
 * Static printers that each write one fixed literal as a single line to standard output. Each
 * method takes a String array and never reads it, so passing null or an empty array gives the same
 * result as any other value. The class declares no fields, so there is no shared state and no
 * required order of calls. Because every body is the same, which logTag method a caller picks
 * never changes the printed text.
 */
package cn.talrolor.make.duexc69900;

/**
 * Declares only static methods, so no instance is needed to call them.
 */
public class TagPrinterC {
	/**
	 * Prints the class's literal plus a line separator through System.out.
	 */
	public static void logTag1(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag2(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag3(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag4(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag5(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag6(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag7(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag8(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag9(String[] args) {
		System.out.println("Avkyhb99812");
	}
	/**
	 * Same output as logTag1; the number in the name does not select different text.
	 */
	public static void logTag10(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag11(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag12(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag13(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag14(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag15(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag16(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag17(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag18(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag19(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag20(String[] args) {
		System.out.println("Avkyhb99812");
	}
	/**
	 * One call writes one line, so calling this and logTag1 in turn prints the literal twice.
	 */
	public static void logTag21(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag22(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag23(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag24(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag25(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag26(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag27(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag28(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag29(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag30(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag31(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag32(String[] args) {
		System.out.println("Avkyhb99812");
	}
	public static void logTag33(String[] args) {
		System.out.println("Avkyhb99812");
	}
	/**
	 * Last printer here; it returns void and has no branches, so any argument, including null,
	 * ends in the same single printed line.
	 */
	public static void logTag34(String[] args) {
		System.out.println("Avkyhb99812");
	}
}
