/*
 * Thirty-three static methods, each writing the same fixed literal as one line of standard output.
 * None reads or changes shared state, so the methods are independent of call order and of each
 * other. None of them needs an instance.
 */
package cn.talrolor.make.sample;

public class PrintStubThree {

	/**
	 * args is never dereferenced, so null is accepted.
	 */
	public static void printStubThree01(String[] args) {
		System.out.println("Urtvrv64746");
	}

	/**
	 * Output follows the stream held by System.out at call time, so System.setOut redirects it.
	 */
	public static void printStubThree02(String[] args) {
		System.out.println("Urtvrv64746");
	}

	/**
	 * Each call ends the line with the platform line separator, giving one line per call.
	 */
	public static void printStubThree03(String[] args) {
		System.out.println("Urtvrv64746");
	}

	/**
	 * Stream errors are recorded for checkError rather than thrown.
	 */
	public static void printStubThree04(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree05(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree06(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree07(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree08(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree09(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree10(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree11(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree12(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree13(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree14(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree15(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree16(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree17(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree18(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree19(String[] args) {
		System.out.println("Urtvrv64746");
	}

	/**
	 * The methods share one body, so changing the text means editing every method.
	 */
	public static void printStubThree20(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree21(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree22(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree23(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree24(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree25(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree26(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree27(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree28(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree29(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree30(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree31(String[] args) {
		System.out.println("Urtvrv64746");
	}

	public static void printStubThree32(String[] args) {
		System.out.println("Urtvrv64746");
	}

	/**
	 * The last of the thirty-three numbered methods.
	 */
	public static void printStubThree33(String[] args) {
		System.out.println("Urtvrv64746");
	}
}
