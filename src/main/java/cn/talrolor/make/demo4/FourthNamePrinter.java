/*
 * Writes a fixed text line to standard output from twenty-two static methods with the same
 * signature and body. No field or shared state exists, so the methods can run in any order, from
 * any caller, without an instance.
 */
package cn.talrolor.make.demo4;

public class FourthNamePrinter {

    /**
     * args is not read; null and empty arrays behave the same as any other input.
     */
    public static void printClassName01(String[] args) {
        // The literal is interned by the JVM, so each call prints the same String instance rather
        // than building a new one.
        System.out.println("Fddkpm75666");
    }

    public static void printClassName02(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName03(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName04(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName05(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName06(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName07(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName08(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName09(String[] args) {
        System.out.println("Fddkpm75666");
    }

    /**
     * Returns nothing and keeps no count, so repeating a call only adds another identical line.
     */
    public static void printClassName10(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName11(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName12(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName13(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName14(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName15(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName16(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName17(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName18(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName19(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName20(String[] args) {
        System.out.println("Fddkpm75666");
    }

    public static void printClassName21(String[] args) {
        System.out.println("Fddkpm75666");
    }

    /**
     * The printed text comes from the literal, not from the class name, so renaming this class
     * does not change it.
     */
    public static void printClassName22(String[] args) {
        System.out.println("Fddkpm75666");
    }
}
