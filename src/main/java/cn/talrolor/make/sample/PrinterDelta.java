/*
 * Holds forty-six static methods, printDelta1 to printDelta46, each writing one constant line to
 * standard output and returning nothing. With no fields and no calls between them, each method
 * stands alone. For example, invoking printDelta3 twice yields two identical lines, and skipping
 * any method changes only how many lines appear.
 */
package cn.talrolor.make.sample;

/**
 * The methods are public and static, so code in any package reaches them as
 * PrinterDelta.printDeltaN(args) without creating an object.
 */
public class PrinterDelta {

	/**
	 * The parameter is a plain String[] rather than varargs, so a call must pass an array or null;
	 * passing separate strings is a compile error.
	 */
	public static void printDelta1(String[] args) {
		// Errors writing to the stream are not thrown here; the standard PrintStream records them,
		// and only System.out.checkError() shows that a line was lost.
		System.out.println("Nucplw11330");
	}

	public static void printDelta2(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta3(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta4(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta5(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta6(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta7(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta8(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta9(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta10(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta11(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta12(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta13(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta14(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta15(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta16(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta17(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta18(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta19(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta20(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta21(String[] args) {
		// The write happens on the calling thread before the method returns, so the line has been
		// handed to the stream by the time the caller resumes.
		System.out.println("Nucplw11330");
	}

	public static void printDelta22(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta23(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta24(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta25(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta26(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta27(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta28(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta29(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta30(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta31(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta32(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta33(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta34(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta35(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta36(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta37(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta38(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta39(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta40(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta41(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta42(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta43(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta44(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta45(String[] args) {
		System.out.println("Nucplw11330");
	}

	public static void printDelta46(String[] args) {
		// A further method in this pattern needs a new name such as printDelta47, because two
		// methods with the same name and a String[] parameter cannot coexist in one class.
		System.out.println("Nucplw11330");
	}

}
