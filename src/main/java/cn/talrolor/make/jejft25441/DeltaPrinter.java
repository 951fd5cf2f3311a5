/*
 * Forty static methods each print one fixed line to standard output, with no fields or shared
 * state, so they can be called in any order and any number of times without an instance.
 */
package cn.talrolor.make.jejft25441;

/**
 * Only static methods are declared, so all calls go through the class name and nothing is kept
 * between them.
 */
public class DeltaPrinter {

    /**
     * The line printed is the same for any args value, null and empty arrays included.
     */
    public static void printName01(String[] args) {
        // println writes the literal followed by the line separator, giving exactly one line per
        // call.
        System.out.println("Paokvk48924");
    }

    public static void printName02(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName03(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName04(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName05(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName06(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName07(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName08(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName09(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName10(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName11(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName12(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName13(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName14(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName15(String[] args) {
        System.out.println("Paokvk48924");
    }

    /**
     * This body is the same as every other method in the class, so the output gives no sign of
     * which one ran.
     */
    public static void printName16(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName17(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName18(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName19(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName20(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName21(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName22(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName23(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName24(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName25(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName26(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName27(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName28(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName29(String[] args) {
        System.out.println("Paokvk48924");
    }

    /**
     * A write failure raises no exception here; PrintStream records it and only
     * System.out.checkError() exposes it.
     */
    public static void printName30(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName31(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName32(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName33(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName34(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName35(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName36(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName37(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName38(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName39(String[] args) {
        System.out.println("Paokvk48924");
    }

    public static void printName40(String[] args) {
        // System.out is resolved on each call, so a stream set with System.setOut earlier receives
        // this line.
        System.out.println("Paokvk48924");
    }
}
