/*
 * Defines forty-seven static methods that each print one fixed string plus a line separator to
 * standard output. No method takes input from its args array, keeps state or calls another, so
 * every method can be called straight from the class name at any time, in any order and as often
 * as needed. The only result of each call is a single line written to the stream System.out holds
 * when it runs.
 */
package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterTwo2 {
	/**
	 * Passing null as args is harmless, as the array is never indexed or measured.
	 */
	public static void printName1(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName2(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName3(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName4(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName5(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName6(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName7(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName8(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName9(String[] args) {
		System.out.println("Jngfqg64315");
	}
	/**
	 * All methods are void; nothing signals that the line was written, and write errors surface
	 * only through System.out.checkError rather than as exceptions.
	 */
	public static void printName10(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName11(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName12(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName13(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName14(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName15(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName16(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName17(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName18(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName19(String[] args) {
		System.out.println("Jngfqg64315");
	}
	/**
	 * Output here matches printName1 and printName47 character for character; the number in the
	 * name picks no different text.
	 */
	public static void printName20(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName21(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName22(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName23(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName24(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName25(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName26(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName27(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName28(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName29(String[] args) {
		System.out.println("Jngfqg64315");
	}
	/**
	 * Editing the literal in this one method changes only its own output; each method holds its
	 * own copy of the string in source.
	 */
	public static void printName30(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName31(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName32(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName33(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName34(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName35(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName36(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName37(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName38(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName39(String[] args) {
		System.out.println("Jngfqg64315");
	}
	/**
	 * A test can swap in a ByteArrayOutputStream through System.setOut and expect exactly one line
	 * per call; for example, two calls give two lines.
	 */
	public static void printName40(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName41(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName42(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName43(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName44(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName45(String[] args) {
		System.out.println("Jngfqg64315");
	}
	public static void printName46(String[] args) {
		System.out.println("Jngfqg64315");
	}
	/**
	 * This final method adds nothing the others lack: one println of the same literal, with args
	 * ignored.
	 */
	public static void printName47(String[] args) {
		System.out.println("Jngfqg64315");
	}
}
