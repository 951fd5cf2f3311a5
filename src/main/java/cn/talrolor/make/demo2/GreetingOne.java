/*
 * Provides forty static methods, printGreeting01 to printGreeting40, each of which writes the same
 * literal string as one line to standard output. There are no fields, constructors or shared
 * state, so the methods are independent of each other and of any object. Their args parameter is
 * never read. Since the string is copied into every method body rather than held in one constant,
 * a change to the output has to be made forty times.
 */
package cn.talrolor.make.demo2;

/**
 * 问候语(一)
 */
public class GreetingOne {

    /**
     * Null or empty args cause no exception because the parameter is not touched; the only effect
     * is the single println call.
     */
    public static void printGreeting01(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting02(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting03(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting04(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting05(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting06(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting07(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting08(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting09(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting10(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting12(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting13(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting14(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting15(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting16(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting17(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting18(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting19(String[] args) {
        System.out.println("Pcjdci1994");
    }
    /**
     * This method prints the same line as the other thirty-nine; calling two different
     * printGreeting methods yields two identical lines.
     */
    public static void printGreeting20(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting21(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting22(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting23(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting24(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting25(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting26(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting27(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting28(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting29(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting30(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting31(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting32(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting33(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting34(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting35(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting36(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting37(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting38(String[] args) {
        System.out.println("Pcjdci1994");
    }
    public static void printGreeting39(String[] args) {
        System.out.println("Pcjdci1994");
    }
    /**
     * This is the last method of the class. It returns nothing, so callers cannot tell from a
     * return value that anything was printed; output is visible only on whatever stream System.out
     * currently refers to.
     */
    public static void printGreeting40(String[] args) {
        System.out.println("Pcjdci1994");
    }
}
