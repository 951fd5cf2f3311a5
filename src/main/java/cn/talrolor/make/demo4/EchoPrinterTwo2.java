/*
 * Provides 31 static methods, each printing the same fixed literal as one line on standard output.
 * They share nothing beyond System.out and do not call each other, so any subset may be called in
 * any order.
 */
package cn.talrolor.make.demo4;

/**
 * Only static methods are declared, so no instance is needed to use this class.
 */
public class EchoPrinterTwo2 {

    /**
     * The array argument may be null or empty; it has no effect on what is printed.
     */
    public static void printName01(String[] args) {
        // Output ends with the line separator added by println, so lines from successive calls
        // never run together.
        System.out.println("Qwkunr20611");
    }

    public static void printName02(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName03(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName04(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName05(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName06(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName07(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName08(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName09(String[] args) {
        System.out.println("Qwkunr20611");
    }

    /**
     * Output from this class can interleave with other writers to System.out only at line
     * boundaries, since each println call writes its line under the stream's lock.
     */
    public static void printName10(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName11(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName12(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName13(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName14(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName15(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName16(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName17(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName18(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName19(String[] args) {
        System.out.println("Qwkunr20611");
    }

    /**
     * Returns only after println finishes; an I/O error on the stream is absorbed by PrintStream
     * rather than thrown.
     */
    public static void printName20(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName21(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName22(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName23(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName24(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName25(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName26(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName27(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName28(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName29(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName30(String[] args) {
        System.out.println("Qwkunr20611");
    }

    public static void printName31(String[] args) {
        // Last method; a new one added after it would need its own copy of the literal to print
        // the same text.
        System.out.println("Qwkunr20611");
    }
}
