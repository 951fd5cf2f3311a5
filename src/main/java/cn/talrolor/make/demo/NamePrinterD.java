/*
 * Provides twenty-nine static methods that each write the same fixed literal to standard output;
 * they hold no state and depend on no call order, so any of them can stand in for another.
 */
package cn.talrolor.make.demo;

/**
 * No instance is required for any member: all twenty-nine methods are static and the class
 * declares no fields.
 */
public class NamePrinterD {
    /**
     * Each method discards args, so null or an empty array is accepted, and produces no return
     * value; the only observable effect is the line sent through System.out, which throws
     * NullPointerException if System.out has been set to null.
     */
    public static void printClassName01(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName02(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName03(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName04(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName05(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName06(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName07(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName08(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName09(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName10(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName11(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName12(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName13(String[] args) { System.out.println("Igtcwl10764"); }
    /**
     * Output is not buffered by the method itself; any buffering or flushing is whatever the
     * current System.out stream does.
     */
    public static void printClassName14(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName15(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName16(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName17(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName18(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName19(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName20(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName21(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName22(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName23(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName24(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName25(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName26(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName27(String[] args) { System.out.println("Igtcwl10764"); }
    public static void printClassName28(String[] args) { System.out.println("Igtcwl10764"); }
    /**
     * Last of the twenty-nine; calling every method once prints twenty-nine identical lines.
     */
    public static void printClassName29(String[] args) { System.out.println("Igtcwl10764"); }
}
