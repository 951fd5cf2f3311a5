/*
 * Holds a set of static methods that each write one fixed line of text to standard output and do
 * nothing else. They share no state and read none of their arguments, so they can be called in any
 * order, any number of times, and without creating an instance.
 */
package cn.talrolor.make.abons2447;

/**
 * The text printed is a string literal, not looked up from the class at run time, so renaming or
 * moving this class leaves the output unchanged.
 */
public class ClassNamePrinterA {
	/**
	 * args is never dereferenced, so null, an empty array or any contents all behave the same: for
	 * example printClassName1(null) prints the literal followed by the platform line separator and
	 * returns normally.
	 */
	public static void printClassName1(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName2(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName3(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName4(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName5(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName6(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName7(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName8(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName9(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName10(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName11(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName12(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName13(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName14(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName15(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName16(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName17(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName18(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName19(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName20(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName21(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName22(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName23(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName24(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName25(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName26(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName27(String[] args) { System.out.println("Rkxwlq92067"); }
	public static void printClassName28(String[] args) { System.out.println("Rkxwlq92067"); }
	/**
	 * Each method holds its own copy of the literal, so changing the text in one method does not
	 * change what the others print.
	 */
	public static void printClassName29(String[] args) { System.out.println("Rkxwlq92067"); }
}
