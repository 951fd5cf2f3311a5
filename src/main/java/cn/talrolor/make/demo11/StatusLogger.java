/*
 * Writes one constant line to standard output from any of thirty-eight static methods, all
 * printing the same literal. No method reads its argument or any field, and none calls another, so
 * calls are independent and can happen in any order. The output goes to the stream System.out
 * refers to when the call runs.
 */
package cn.talrolor.make.demo11;

/**
 * Declares no fields, so repeated calls leave nothing behind except the lines they print.
 */
public class StatusLogger {
	/**
	 * The args array is ignored, so passing null does not cause a NullPointerException.
	 */
	public static void printStatus1(String[] args) {
		// System.out is read at each call, so a stream installed earlier with System.setOut
		// receives this line.
		System.out.println("Tnrffn90947");
	}
	public static void printStatus2(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus3(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus4(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus5(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus6(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus7(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus8(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus9(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus10(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus11(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus12(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus13(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus14(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus15(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus16(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus17(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus18(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus19(String[] args) {
		System.out.println("Tnrffn90947");
	}
	/**
	 * As elsewhere in the class, the text is identical, so the output cannot show which numbered
	 * method ran.
	 */
	public static void printStatus20(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus21(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus22(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus23(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus24(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus25(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus26(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus27(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus28(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus29(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus30(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus31(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus32(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus33(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus34(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus35(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus36(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus37(String[] args) {
		System.out.println("Tnrffn90947");
	}
	public static void printStatus38(String[] args) {
		// Returns void and declares no checked exceptions; a failed write only sets the
		// PrintStream error flag, so this call always returns normally.
		System.out.println("Tnrffn90947");
	}
}
