/*
 * Defines twenty-five static methods, printClassName1 through printClassName25, that each print
 * one identical fixed line to standard output, with no fields, no return values and no use of
 * their arguments.
 */
package cn.talrolor.make.abons2447;

/**
 * Each method is a separate static entry point taking a String[], so a caller chooses among them
 * only by name; all produce the same observable result.
 */
public class ClassNamePrinterC {
	/**
	 * For a call such as printClassName1(new String[]{"x"}), the element "x" is ignored and the
	 * output is exactly the literal plus a line separator.
	 */
	public static void printClassName1(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName2(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName3(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName4(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName5(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName6(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName7(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName8(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName9(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName10(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName11(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName12(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName13(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName14(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName15(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName16(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName17(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName18(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName19(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName20(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName21(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName22(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName23(String[] args) { System.out.println("Srekfw54466"); }
	public static void printClassName24(String[] args) { System.out.println("Srekfw54466"); }
	/**
	 * Returns void and throws nothing of its own; if writing to System.out fails, PrintStream
	 * records that in its error flag, readable through checkError, rather than throwing.
	 */
	public static void printClassName25(String[] args) { System.out.println("Srekfw54466"); }
}
