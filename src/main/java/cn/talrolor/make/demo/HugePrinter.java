/*
 * Prints one fixed literal to standard output from thirty-nine static methods, each with the same
 * body. The class has no fields, so calls share no state, can run in any order or from any thread,
 * and each call writes exactly one line. The String[] argument plays no part in the result, so its
 * length, contents or nullness change nothing.
 */
package cn.talrolor.make.demo;

/**
 * Uses only static methods, so callers reach it through the class name and never need to create an
 * instance.
 */
public class HugePrinter {

    /**
     * Accepts any array, including null or a zero-length one, because the body never touches ss.
     */
    public static void printLine01(String[] ss) {
        // The literal is a compile-time constant, so each call prints identical text; the
        // destination depends on System.out at call time, which System.setOut can replace.
        System.out.println("Ftgimf37734");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine05(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine06(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine07(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine08(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine09(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine10(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine11(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine12(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine13(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    /**
     * printLine14 prints the same line as printLine01 through printLine39, so swapping one of
     * these calls for another leaves the output unchanged.
     */
    public static void printLine14(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine15(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine16(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine17(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine18(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine19(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine20(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine21(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine22(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    /**
     * PrintStream.println does not throw IOException, so callers need no try block; an output
     * error only sets the flag that checkError() returns.
     */
    public static void printLine23(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine24(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine25(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine26(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine27(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine28(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine29(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine30(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine31(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine32(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine33(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine34(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine35(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine36(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine37(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    public static void printLine38(String[] ss) {
        System.out.println("Ftgimf37734");
    }

    /**
     * Last of the thirty-nine methods, all alike; calling each once in sequence prints thirty-nine
     * identical lines.
     */
    public static void printLine39(String[] ss) {
        System.out.println("Ftgimf37734");
    }
}
