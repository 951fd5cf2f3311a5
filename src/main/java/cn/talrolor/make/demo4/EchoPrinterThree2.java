/*
 * Holds 40 static methods that each print one fixed literal, the same in all of them, as a single
 * line on standard output and then return. No method keeps state or calls another, so the methods
 * are interchangeable and can be invoked in any order or repeatedly; each call adds one more
 * identical line.
 */
package cn.talrolor.make.demo4;

/**
 * Declares no fields and no constructor, so the compiler-supplied public constructor is the only
 * one and its instances hold nothing.
 */
public class EchoPrinterThree2 {

    /**
     * The String array has the shape of a main parameter; passing null or an empty array behaves
     * the same as any other value because the body never touches it.
     */
    public static void printName01(String[] args) {
        // The text and a trailing line separator go to whatever stream System.out refers to at the
        // moment of the call.
        System.out.println("Rwxiri51238");
    }

    public static void printName02(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName03(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName04(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName05(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName06(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName07(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName08(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName09(String[] args) {
        System.out.println("Rwxiri51238");
    }

    /**
     * Calling this twice gives two identical lines; output is never merged or skipped for repeats.
     */
    public static void printName10(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName11(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName12(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName13(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName14(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName15(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName16(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName17(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName18(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName19(String[] args) {
        System.out.println("Rwxiri51238");
    }

    /**
     * If System.out refers to a stream that fails on write, the failure is kept inside PrintStream
     * and this method still returns normally.
     */
    public static void printName20(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName21(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName22(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName23(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName24(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName25(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName26(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName27(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName28(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName29(String[] args) {
        System.out.println("Rwxiri51238");
    }

    /**
     * Any sibling can stand in for this one, since all bodies print the same literal; only the
     * method name differs.
     */
    public static void printName30(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName31(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName32(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName33(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName34(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName35(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName36(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName37(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName38(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName39(String[] args) {
        System.out.println("Rwxiri51238");
    }

    public static void printName40(String[] args) {
        // Changing the text printed here does not affect the other 39 methods, because each holds
        // its own copy of the literal.
        System.out.println("Rwxiri51238");
    }
}
