/*
 * Writes a single constant string as one line to standard output from each of forty-seven static
 * methods. All of them print the same literal, take an unused String[] argument and return
 * nothing. No state is kept between calls, so the methods can be called in any order, repeatedly,
 * or not at all without affecting each other. The only effect is the line written to whatever
 * stream System.out refers to at the time of the call.
 */
package cn.talrolor.make.demo11;

/**
 * Holds no fields, so nothing carries over from one call to the next.
 */
public class LogWriter {
	/**
	 * The result depends on nothing the caller passes: args is never read, so null, empty or
	 * filled arrays all produce the same line.
	 */
	public static void printLog1(String[] args) {
		// PrintStream.println does not throw IOException; a write failure only sets the stream's
		// error flag, which System.out.checkError() reports, so this method returns normally even
		// if the line is lost.
		System.out.println("Rqogar20907");
	}
	public static void printLog2(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog3(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog4(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog5(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog6(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog7(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog8(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog9(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog10(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog11(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog12(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog13(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog14(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog15(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog16(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog17(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog18(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog19(String[] args) {
		System.out.println("Rqogar20907");
	}
	/**
	 * Same body as the other methods: the literal text is identical, so the output cannot show
	 * which numbered method produced it.
	 */
	public static void printLog20(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog21(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog22(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog23(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog24(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog25(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog26(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog27(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog28(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog29(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog30(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog31(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog32(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog33(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog34(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog35(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog36(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog37(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog38(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog39(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog40(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog41(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog42(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog43(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog44(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog45(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog46(String[] args) {
		System.out.println("Rqogar20907");
	}
	public static void printLog47(String[] args) {
		// Every method returns void, so the printed line is the only result a caller can observe.
		System.out.println("Rqogar20907");
	}
}
