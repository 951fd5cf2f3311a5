/*
 * Thirty-four static methods that each print one identical fixed line to standard output. There is
 * no instance state and no interaction between methods, so order and repetition do not matter. The
 * argument array is accepted but never affects the output.
 */
package cn.talrolor.make.sample;

public class PrintStubSix {

	/**
	 * A null or empty args array prints the same line.
	 */
	public static void printStubSix01(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	/**
	 * The target is whatever System.out refers to when the call runs.
	 */
	public static void printStubSix02(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	/**
	 * A write error sets the stream's error flag instead of throwing, so this always returns
	 * normally.
	 */
	public static void printStubSix03(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix04(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix05(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix06(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix07(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix08(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix09(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix10(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix11(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix12(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix13(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix14(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix15(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix16(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix17(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix18(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix19(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	/**
	 * The bodies are identical throughout, so the printed text has to be changed in each method.
	 */
	public static void printStubSix20(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix21(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix22(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix23(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix24(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix25(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix26(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix27(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix28(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix29(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix30(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix31(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix32(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	public static void printStubSix33(String[] args) {
		System.out.println("Vrmqlj21013");
	}

	/**
	 * The final method of the 01 to 34 sequence.
	 */
	public static void printStubSix34(String[] args) {
		System.out.println("Vrmqlj21013");
	}
}
