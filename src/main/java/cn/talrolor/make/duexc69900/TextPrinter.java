/*
 * Holds forty-nine static methods that each print one fixed token line to standard output. Each
 * takes a string array it never reads, returns nothing and touches no fields. The methods are
 * therefore independent: calling any of them, in any order or from any thread, has the same effect
 * as calling any other. Output goes to whatever stream System.out refers to when the call runs.
 */
package cn.talrolor.make.duexc69900;

/**
 * Only static members are declared, so no object of this class is needed; the implicit public
 * constructor creates an instance with no state.
 */
public class TextPrinter {

	/**
	 * args may be null, empty or of any length; none of these cases changes the output or raises
	 * an exception here.
	 */
	public static void printMessage1(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage2(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage3(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage4(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage5(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage6(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage7(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage8(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage9(String[] args) {
		System.out.println("Ukiysw47258");
	}
	/**
	 * Like every method in this class, the body is a single println with no branch, so nothing in
	 * the input can select a different message.
	 */
	public static void printMessage10(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage11(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage12(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage13(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage14(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage15(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage16(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage17(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage18(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage19(String[] args) {
		System.out.println("Ukiysw47258");
	}
	/**
	 * A write failure on System.out is not thrown to the caller, because PrintStream records
	 * errors for checkError instead of raising IOException.
	 */
	public static void printMessage20(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage21(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage22(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage23(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage24(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage25(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage26(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage27(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage28(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage29(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage30(String[] args) {
		System.out.println("Ukiysw47258");
	}
	/**
	 * If System.setOut has swapped the stream, the line goes to the replacement, such as a file or
	 * a buffer used in a test.
	 */
	public static void printMessage31(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage32(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage33(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage34(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage35(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage36(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage37(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage38(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage39(String[] args) {
		System.out.println("Ukiysw47258");
	}
	/**
	 * On Android, System.out output is usually redirected to the system log, so the line appears
	 * there rather than on screen.
	 */
	public static void printMessage40(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage41(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage42(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage43(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage44(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage45(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage46(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage47(String[] args) {
		System.out.println("Ukiysw47258");
	}
	public static void printMessage48(String[] args) {
		System.out.println("Ukiysw47258");
	}
	/**
	 * Last method in the class; it prints the same token followed by the platform line separator.
	 */
	public static void printMessage49(String[] args) {
		System.out.println("Ukiysw47258");
	}
}
