/*
 * Prints a fixed string literal as one line to standard output from each of forty-one static
 * methods, all sharing the same text. The methods keep no fields and do not call one another, so
 * the class has no shared state and no required call order. The argument array is accepted but
 * never used, so the only thing that changes between runs is where System.out points.
 */
package cn.talrolor.make.demo11;

/**
 * Only static members are declared; callers invoke the methods through the class name.
 */
public class MessageLogger {
	/**
	 * args is never read, so null or an array of any length gives the same single line.
	 */
	public static void printMessage1(String[] args) {
		// println appends the platform line separator, so two calls produce two separate lines of
		// the same text.
		System.out.println("Slxrsv79910");
	}
	public static void printMessage2(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage3(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage4(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage5(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage6(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage7(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage8(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage9(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage10(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage11(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage12(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage13(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage14(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage15(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage16(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage17(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage18(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage19(String[] args) {
		System.out.println("Slxrsv79910");
	}
	/**
	 * The body matches all the others, so replacing one call with another method of this class
	 * does not change the output.
	 */
	public static void printMessage20(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage21(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage22(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage23(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage24(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage25(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage26(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage27(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage28(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage29(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage30(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage31(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage32(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage33(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage34(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage35(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage36(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage37(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage38(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage39(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage40(String[] args) {
		System.out.println("Slxrsv79910");
	}
	public static void printMessage41(String[] args) {
		// Any write failure sets the PrintStream error flag instead of throwing, so this returns
		// normally even when the output cannot be written.
		System.out.println("Slxrsv79910");
	}
}
