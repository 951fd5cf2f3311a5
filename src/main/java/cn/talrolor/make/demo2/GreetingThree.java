/*
 * Contains thirty-two static methods, printGreeting01 to printGreeting32, each writing one fixed
 * literal line to standard output. The class keeps no state and its methods neither call each
 * other nor read their args, so any of them can be called at any time, in any order, with
 * identical output.
 */
package cn.talrolor.make.demo2;

/**
 * 问候语(三)
 */
public class GreetingThree {

    /**
     * The args array is not accessed, so passing null is allowed; the call prints the literal plus
     * a line separator and returns.
     */
    public static void printGreeting01(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting02(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting03(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting04(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting05(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting06(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting07(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting08(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting09(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting10(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting12(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting13(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting14(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting15(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting16(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting17(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting18(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting19(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting20(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting21(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting22(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting23(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting24(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting25(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting26(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting27(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting28(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting29(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting30(String[] args) {
        System.out.println("Qfekjb77300");
    }
    public static void printGreeting31(String[] args) {
        System.out.println("Qfekjb77300");
    }
    /**
     * The final method behaves exactly like the first; the class defines nothing after it.
     */
    public static void printGreeting32(String[] args) {
        System.out.println("Qfekjb77300");
    }
}
