/*
 * Offers twenty-three static methods that each print the same fixed token line to standard output
 * while ignoring their argument array. With no fields, the methods share no state and need no call
 * order.
 */
package cn.talrolor.make.duexc69900;

public class StatusPrinter2 {

	/**
	 * Because args is never read, callers may pass null, an empty array or any strings without
	 * changing what is printed.
	 */
	public static void printMessage1(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage2(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage3(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage4(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage5(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage6(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage7(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage8(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage9(String[] args) {
		System.out.println("Sefhmk73495");
	}
	/**
	 * println appends the platform line separator, so each call produces exactly one line of
	 * output.
	 */
	public static void printMessage10(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage11(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage12(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage13(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage14(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage15(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage16(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage17(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage18(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage19(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage20(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage21(String[] args) {
		System.out.println("Sefhmk73495");
	}
	public static void printMessage22(String[] args) {
		System.out.println("Sefhmk73495");
	}
	/**
	 * Concurrent calls from several threads all write to the one System.out stream, so the order
	 * of their lines is not fixed.
	 */
	public static void printMessage23(String[] args) {
		System.out.println("Sefhmk73495");
	}
}
