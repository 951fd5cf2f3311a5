/*
 * Forty-four static methods each print one fixed line to standard output. None of them reads its
 * argument, touches a field or depends on another method, so there is no required call order and
 * no state to set up first. Calling several in a row gives one identical line per call, with no
 * separator beyond the line ending that println adds.
 */
package cn.talrolor.make.demo10;

public class BannerPrinterOne {

	/**
	 * The result is the console line alone; the method returns nothing, so a caller cannot check
	 * from the return value whether the text was written.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner02(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner03(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner04(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner05(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner06(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner07(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner08(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner09(String[] args) {
		System.out.println("Uafrmi13086");
	}
	/**
	 * A null args value cannot cause a NullPointerException here, because the body only passes a
	 * string literal to println.
	 */
	public static void printBanner10(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner11(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner12(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner13(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner14(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner15(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner16(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner17(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner18(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner19(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner20(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner21(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner22(String[] args) {
		System.out.println("Uafrmi13086");
	}
	/**
	 * The output goes through the shared System.out stream, whose println methods synchronize on
	 * the stream, so concurrent calls from different threads produce whole lines rather than
	 * interleaved characters.
	 */
	public static void printBanner23(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner24(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner25(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner26(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner27(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner28(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner29(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner30(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner31(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner32(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner33(String[] args) {
		System.out.println("Uafrmi13086");
	}
	/**
	 * Write errors are not thrown to the caller; after a failed write, System.out.checkError()
	 * returns true, and that is the only way to detect it.
	 */
	public static void printBanner34(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner35(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner36(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner37(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner38(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner39(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner40(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner41(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner42(String[] args) {
		System.out.println("Uafrmi13086");
	}
	public static void printBanner43(String[] args) {
		System.out.println("Uafrmi13086");
	}
	/**
	 * Last of the forty-four; all share the same literal, so a test that captures System.out can
	 * expect the same text from each method.
	 */
	public static void printBanner44(String[] args) {
		System.out.println("Uafrmi13086");
	}
}
