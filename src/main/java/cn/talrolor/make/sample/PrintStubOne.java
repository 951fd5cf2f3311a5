/*
 * Thirty-two static methods, each printing the same fixed line to standard output. They keep no
 * fields and make no calls to one another, so each call stands alone and repeated calls just print
 * the line again. The args parameter never affects what is printed.
 */
package cn.talrolor.make.sample;

public class PrintStubOne {

    /**
     * A null or empty array is accepted because args is never dereferenced.
     */
    public static void printStubOne01(String[] args) {
		System.out.println("Tqdima26742");
	}

	/**
	 * Writes one line followed by the platform line separator. If System.setOut has replaced the
	 * standard stream, the line goes to the new stream.
	 */
	public static void printStubOne02(String[] args) {
		System.out.println("Tqdima26742");
	}

	/**
	 * A write failure is recorded in the stream's error flag rather than thrown, so this method
	 * completes normally.
	 */
	public static void printStubOne03(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne04(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne05(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne06(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne07(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne08(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne09(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne10(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne11(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne12(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne13(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne14(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne15(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne16(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne17(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne18(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne19(String[] args) {
		System.out.println("Tqdima26742");
	}

	/**
	 * The bodies from 01 to 32 are identical, so changing the text means editing every method.
	 */
	public static void printStubOne20(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne21(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne22(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne23(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne24(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne25(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne26(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne27(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne28(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne29(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne30(String[] args) {
		System.out.println("Tqdima26742");
	}

	public static void printStubOne31(String[] args) {
		System.out.println("Tqdima26742");
	}

	/**
	 * The final method in the 01 to 32 sequence.
	 */
	public static void printStubOne32(String[] args) {
		System.out.println("Tqdima26742");
	}
}
