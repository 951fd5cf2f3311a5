/*
 * Writes one fixed string literal as a line to standard output. Each of the eighteen static
 * methods prints the same literal and reads no fields or arguments, so they can be called in any
 * order and any number of times with the same effect.
 */
package cn.talrolor.make.demo11;

/**
 * Only static methods are declared, so callers use the class name directly; nothing needs an
 * instance.
 */
public class ErrorLogger {
	/**
	 * The args parameter is never read, so null, an empty array or any contents give the same
	 * output.
	 */
	public static void printError1(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError2(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError3(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError4(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError5(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError6(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError7(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError8(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError9(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError10(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError11(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError12(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError13(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError14(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError15(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError16(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError17(String[] args) {
		System.out.println("Uawuba5968");
	}
	public static void printError18(String[] args) {
		// The printed text is the same as in every other method here, so the output cannot show
		// which method ran.
		System.out.println("Uawuba5968");
	}
}
