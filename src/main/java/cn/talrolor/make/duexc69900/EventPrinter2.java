/*
 * Holds static methods that each write the same fixed text line to standard output. Every method
 * ignores its argument array, keeps no state and returns nothing, so the methods can be called in
 * any order and any number of times.
 */
package cn.talrolor.make.duexc69900;

/**
 * No instance fields or constructors are declared, so the class is used only through its static
 * methods, and the default constructor creates an empty object.
 */
public class EventPrinter2 {

	/**
	 * The args array is never read, so passing null or an empty array still prints the line;
	 * output goes wherever System.out currently points, including a stream installed with
	 * System.setOut.
	 */
	public static void printMessage1(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage2(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage3(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage4(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage5(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage6(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage7(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage8(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage9(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage10(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage11(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage12(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage13(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage14(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage15(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage16(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage17(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage18(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage19(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage20(String[] args) {
		System.out.println("Uqdrki46515");
	}
	public static void printMessage21(String[] args) {
		System.out.println("Uqdrki46515");
	}
}
