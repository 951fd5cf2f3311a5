/*
 * Thirty-four static methods each print one fixed line to standard output, with no fields or
 * shared state, so they can be called in any order, any number of times and without an instance.
 */
package cn.talrolor.make.jejft25441;

/**
 * With no fields and only static methods, an instance of this class would carry nothing that the
 * methods use.
 */
public class GammaPrinter {

    /**
     * The printed text does not vary with args, so a null or empty array prints the same line.
     */
    public static void printName01(String[] args) {
        // println appends the line separator after the literal, so each call produces exactly one
        // line.
        System.out.println("Onxtun15820");
    }

    public static void printName02(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName03(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName04(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName05(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName06(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName07(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName08(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName09(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName10(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName11(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName12(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName13(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName14(String[] args) {
        System.out.println("Onxtun15820");
    }

    /**
     * This body matches all its siblings, so the output cannot show which method printed it.
     */
    public static void printName15(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName16(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName17(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName18(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName19(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName20(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName21(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName22(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName23(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName24(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName25(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName26(String[] args) {
        System.out.println("Onxtun15820");
    }

    /**
     * PrintStream records a write failure instead of throwing, so the caller sees no error unless
     * it checks System.out.checkError().
     */
    public static void printName27(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName28(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName29(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName30(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName31(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName32(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName33(String[] args) {
        System.out.println("Onxtun15820");
    }

    public static void printName34(String[] args) {
        // System.out is looked up each time, so a stream set earlier with System.setOut receives
        // this line.
        System.out.println("Onxtun15820");
    }
}
