/*
 * Static printers that each write the same fixed literal as one line to standard output. Every
 * method takes a String array and never reads it, so the argument may be null or empty without
 * changing the result. The class has no fields and no constructor logic, so calls share no state
 * and can come in any order or from any thread, with output interleaving only as System.out
 * allows. Because the bodies are identical, which logTag method is called never changes the text
 * printed.
 */
package cn.talrolor.make.dltue58982;

/**
 * Only static members are declared, so the class is used without creating an instance.
 */
public class TagPrinterB {
	/**
	 * Prints the class's literal followed by the line separator; args is ignored.
	 */
	public static void logTag1(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag2(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag3(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag4(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag5(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag6(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag7(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag8(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag9(String[] args) {
		System.out.println("Ytbnof53684");
	}
	/**
	 * Same output as logTag1; the suffix number selects nothing.
	 */
	public static void logTag10(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag11(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag12(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag13(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag14(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag15(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag16(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag17(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag18(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag19(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag20(String[] args) {
		System.out.println("Ytbnof53684");
	}
	/**
	 * Each call produces exactly one line, so N calls print N identical lines.
	 */
	public static void logTag21(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag22(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag23(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag24(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag25(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag26(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag27(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag28(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag29(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag30(String[] args) {
		System.out.println("Ytbnof53684");
	}
	public static void logTag31(String[] args) {
		System.out.println("Ytbnof53684");
	}
	/**
	 * Last printer in this class; it returns void and has no branch, so it cannot fail on any
	 * argument value.
	 */
	public static void logTag32(String[] args) {
		System.out.println("Ytbnof53684");
	}
}
