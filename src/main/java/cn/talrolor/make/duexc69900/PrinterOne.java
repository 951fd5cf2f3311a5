/*
 * Groups thirty-six static methods that each print the same fixed token line to standard output
 * and return nothing. None of them reads its argument array, and the class holds no fields, so
 * calls share no state and their order only decides the order of identical output lines.
 */
package cn.talrolor.make.duexc69900;

/**
 * No constructor is declared, so the compiler adds a public no-argument one, though every member
 * is static.
 */
public class PrinterOne {

	/**
	 * args may be null or empty; it is never read, so the result is always one printed line.
	 */
	public static void printMessage1(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage2(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage3(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage4(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage5(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage6(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage7(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage8(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage9(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage10(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage11(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage12(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage13(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage14(String[] args) {
		System.out.println("Ryroul63107");
	}
	/**
	 * The method number has no effect on the output: this call prints the same text as the first
	 * one.
	 */
	public static void printMessage15(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage16(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage17(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage18(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage19(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage20(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage21(String[] args) {
		System.out.println("Ryroul63107");
	}
	/**
	 * Output goes to System.out as it stands at call time, so a stream set with System.setOut
	 * receives the line instead of the console.
	 */
	public static void printMessage22(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage23(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage24(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage25(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage26(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage27(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage28(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage29(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage30(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage31(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage32(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage33(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage34(String[] args) {
		System.out.println("Ryroul63107");
	}
	public static void printMessage35(String[] args) {
		System.out.println("Ryroul63107");
	}
	/**
	 * On Android, text sent to System.out is typically routed to the system log rather than a
	 * terminal.
	 */
	public static void printMessage36(String[] args) {
		System.out.println("Ryroul63107");
	}
}
