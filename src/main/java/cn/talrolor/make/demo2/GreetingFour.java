/*
 * Holds forty-two static methods, printGreeting01 to printGreeting42, each printing one identical
 * fixed string to standard output and then returning. The class has no fields and no instance
 * methods, so nothing is shared between calls, and the methods can run in any order or repeatedly
 * with the same result each time. None of them reads its args parameter. The text is a literal
 * repeated in every method, so changing what is printed means editing every copy.
 */
package cn.talrolor.make.demo2;

/**
 * 问候语(四)
 */
public class GreetingFour {

    /**
     * Produces exactly one line: the literal followed by the line separator that println appends.
     * The String[] parameter matches a main signature, but because the method is not named main
     * the JVM will not use it as an entry point.
     */
    public static void printGreeting01(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting02(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting03(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting04(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting05(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting06(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting07(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting08(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting09(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting10(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting12(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting13(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting14(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting15(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting16(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting17(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting18(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting19(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting20(String[] args) {
        System.out.println("Qxankg34102");
    }
    /**
     * The body is the same as in every other method here, so the numeric suffix a caller picks has
     * no effect on the text that appears.
     */
    public static void printGreeting21(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting22(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting23(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting24(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting25(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting26(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting27(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting28(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting29(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting30(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting31(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting32(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting33(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting34(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting35(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting36(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting37(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting38(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting39(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting40(String[] args) {
        System.out.println("Qxankg34102");
    }
    public static void printGreeting41(String[] args) {
        System.out.println("Qxankg34102");
    }
    /**
     * If System.setOut has replaced the standard stream elsewhere in the process, this line goes
     * to that stream instead; calls made from several threads may appear in any order relative to
     * each other.
     */
    public static void printGreeting42(String[] args) {
        System.out.println("Qxankg34102");
    }
}
