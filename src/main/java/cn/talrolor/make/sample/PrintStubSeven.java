/*
 * Forty-nine static methods that each write the same fixed literal to standard output. No fields
 * are read or written, so the methods cannot affect one another. Callers may use them in any order
 * and from any thread. The args parameter plays no part in the output.
 */
package cn.talrolor.make.sample;

public class PrintStubSeven {

	/**
	 * args may be null or empty, since it is never read.
	 */
	public static void printStubSeven01(String[] args) {
		System.out.println("Waxodd17311");
	}

	/**
	 * The line goes to the stream System.out refers to at the moment of the call, so redirecting
	 * with System.setOut changes where it appears.
	 */
	public static void printStubSeven02(String[] args) {
		System.out.println("Waxodd17311");
	}

	/**
	 * println appends the platform line separator, so each call adds exactly one line.
	 */
	public static void printStubSeven03(String[] args) {
		System.out.println("Waxodd17311");
	}

	/**
	 * PrintStream reports I/O failure only through checkError, so no exception leaves this method.
	 */
	public static void printStubSeven04(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven05(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven06(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven07(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven08(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven09(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven10(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven11(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven12(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven13(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven14(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven15(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven16(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven17(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven18(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven19(String[] args) {
		System.out.println("Waxodd17311");
	}

	/**
	 * The same body is repeated through 49. Changing the output means editing each method
	 * separately.
	 */
	public static void printStubSeven20(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven21(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven22(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven23(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven24(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven25(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven26(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven27(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven28(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven29(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven30(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven31(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven32(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven33(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven34(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven35(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven36(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven37(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven38(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven39(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven40(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven41(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven42(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven43(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven44(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven45(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven46(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven47(String[] args) {
		System.out.println("Waxodd17311");
	}

	public static void printStubSeven48(String[] args) {
		System.out.println("Waxodd17311");
	}

	/**
	 * The last method in the numbered run from 01 to 49, with no gaps.
	 */
	public static void printStubSeven49(String[] args) {
		System.out.println("Waxodd17311");
	}
}
