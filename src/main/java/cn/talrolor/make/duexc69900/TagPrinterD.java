/*
 * Static printers that each write one fixed literal as a line to standard output and ignore their
 * String array argument. Since the class has no fields, the methods share no state and may be
 * called in any order or repeatedly. Every body is identical, so switching from one logTag method
 * to another changes nothing in the output. Each method returns void, so callers see only the
 * printed line.
 */
package cn.talrolor.make.duexc69900;

/**
 * Contains only static methods; there is no instance state to set up before calling them.
 */
public class TagPrinterD {
	/**
	 * Writes the class's literal followed by the line separator via System.out; args is never
	 * read, so null is accepted.
	 */
	public static void logTag1(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag2(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag3(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag4(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag5(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag6(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag7(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag8(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag9(String[] args) {
		System.out.println("Aynkgh54053");
	}
	/**
	 * Same output as logTag1.
	 */
	public static void logTag10(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag11(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag12(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag13(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag14(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag15(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag16(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag17(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag18(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag19(String[] args) {
		System.out.println("Aynkgh54053");
	}
	/**
	 * The suffix number plays no part in the body, so logTag20 and logTag1 print the same line.
	 */
	public static void logTag20(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag21(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag22(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag23(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag24(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag25(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag26(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag27(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag28(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag29(String[] args) {
		System.out.println("Aynkgh54053");
	}
	/**
	 * Output goes to System.out, so it lands wherever standard output is directed in the running
	 * process.
	 */
	public static void logTag30(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag31(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag32(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag33(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag34(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag35(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag36(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag37(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag38(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag39(String[] args) {
		System.out.println("Aynkgh54053");
	}
	public static void logTag40(String[] args) {
		System.out.println("Aynkgh54053");
	}
	/**
	 * Last printer in this class; three calls to it print three identical lines in call order.
	 */
	public static void logTag41(String[] args) {
		System.out.println("Aynkgh54053");
	}
}
