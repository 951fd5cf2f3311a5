/*
 * Provides twenty-two static methods that each print the same fixed line to standard output and
 * ignore their argument array; the class keeps no state, so calls need no setup and no ordering.
 */
package cn.talrolor.make.abons2447;

/**
 * Unlike the activity classes in this package, this class extends only Object, so it can be used
 * outside an Android app wherever System.out exists.
 */
public class ClassNamePrinterD {
	/**
	 * The literal is a compile-time constant, so the same interned String object is printed on
	 * every call.
	 */
	public static void printClassName1(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName2(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName3(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName4(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName5(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName6(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName7(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName8(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName9(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName10(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName11(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName12(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName13(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName14(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName15(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName16(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName17(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName18(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName19(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName20(String[] args) { System.out.println("Ttmpji67565"); }
	public static void printClassName21(String[] args) { System.out.println("Ttmpji67565"); }
	/**
	 * Calling this method twice prints the literal twice; there is no guard against repeated
	 * output because no flag or counter is kept.
	 */
	public static void printClassName22(String[] args) { System.out.println("Ttmpji67565"); }
}
