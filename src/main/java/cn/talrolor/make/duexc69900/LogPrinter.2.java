package cn.talrolor.make.duexc69900;

/**
 * Fifteen static methods that each print one fixed line, whatever args holds, null included.
 */
public class LogPrinter {

	public static void printMessage1(String[] args) {
		// Output goes through System.out, which Android routes to the system log.
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage2(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage3(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage4(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage5(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage6(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage7(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage8(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage9(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage10(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage11(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage12(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage13(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage14(String[] args) {
		System.out.println("Tgsrfh54992");
	}
	public static void printMessage15(String[] args) {
		System.out.println("Tgsrfh54992");
	}
}
