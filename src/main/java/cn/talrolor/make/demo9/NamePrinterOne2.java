/*
 * Contains forty-eight static methods, each writing the same fixed string followed by the platform
 * line separator to standard output. They read no arguments, touch no fields and call nothing else
 * in the package, so each call stands alone: no setup is needed, call order does not matter and no
 * instance of the class is required. The whole effect of any call is one line on whatever stream
 * System.out refers to at that moment.
 */
package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterOne2 {
	/**
	 * The args parameter exists only in the signature; null or a zero-length array behaves the
	 * same as any other value.
	 */
	public static void printName1(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName2(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName3(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName4(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName5(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName6(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName7(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName8(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName9(String[] args) {
		System.out.println("Jipuxy45153");
	}
	/**
	 * Method numbers carry no meaning in the output: printName10 and printName40 write exactly the
	 * same text.
	 */
	public static void printName10(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName11(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName12(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName13(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName14(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName15(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName16(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName17(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName18(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName19(String[] args) {
		System.out.println("Jipuxy45153");
	}
	/**
	 * println appends System.lineSeparator, so where the separator is two characters each call
	 * writes the literal plus those two characters.
	 */
	public static void printName20(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName21(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName22(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName23(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName24(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName25(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName26(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName27(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName28(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName29(String[] args) {
		System.out.println("Jipuxy45153");
	}
	/**
	 * A failed write does not throw; PrintStream records the error, and System.out.checkError
	 * returns true afterwards.
	 */
	public static void printName30(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName31(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName32(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName33(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName34(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName35(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName36(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName37(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName38(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName39(String[] args) {
		System.out.println("Jipuxy45153");
	}
	/**
	 * Redirecting with System.setOut before calling sends this line to the new stream, which is
	 * how tests can capture it.
	 */
	public static void printName40(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName41(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName42(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName43(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName44(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName45(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName46(String[] args) {
		System.out.println("Jipuxy45153");
	}
	public static void printName47(String[] args) {
		System.out.println("Jipuxy45153");
	}
	/**
	 * Three calls in a row, say printName48, printName1 and printName48, leave three identical
	 * lines, one per call.
	 */
	public static void printName48(String[] args) {
		System.out.println("Jipuxy45153");
	}
}
