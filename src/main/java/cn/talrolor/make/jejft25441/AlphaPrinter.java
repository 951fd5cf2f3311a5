/*
 * Thirty-seven static methods each write the same fixed line to standard output and return, with
 * no fields or shared state, so they can be called in any order, any number of times, from any
 * thread and without setup.
 */
package cn.talrolor.make.jejft25441;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, but an instance
 * holds nothing and every method is reached through the class name.
 */
public class AlphaPrinter {

    /**
     * The printed line does not depend on args, so a null or empty array gives the same output as
     * a filled one.
     */
    public static void printName01(String[] args) {
        // println writes the literal and then the line separator, so each call adds exactly one
        // line of output.
        System.out.println("Nbctat46040");
    }

    public static void printName02(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName03(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName04(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName05(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName06(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName07(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName08(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName09(String[] args) {
        System.out.println("Nbctat46040");
    }

    /**
     * The body matches every other method in this class, so the output alone cannot show which of
     * them ran.
     */
    public static void printName10(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName11(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName12(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName13(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName14(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName15(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName16(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName17(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName18(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName19(String[] args) {
        // PrintStream does not throw on a write failure; it records the error, which only
        // System.out.checkError() reveals afterwards.
        System.out.println("Nbctat46040");
    }

    public static void printName20(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName21(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName22(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName23(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName24(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName25(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName26(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName27(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName28(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName29(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName30(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName31(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName32(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName33(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName34(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName35(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName36(String[] args) {
        System.out.println("Nbctat46040");
    }

    public static void printName37(String[] args) {
        // System.out is read at each call, so a stream installed with System.setOut beforehand
        // receives the line instead of the default output.
        System.out.println("Nbctat46040");
    }
}
