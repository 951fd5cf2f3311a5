/*
 * Holds 41 static methods that each print one identical fixed literal as a line on System.out and
 * return nothing. There is no field or shared state, so the methods do not depend on each other,
 * and any call order or repetition gives the same lines. The String[] argument is never read, so
 * null, an empty array or any contents behave alike.
 */
package cn.talrolor.make.demo7;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so an instance is never needed.
 */
public class FirstPrinter {

    /**
     * Prints the literal followed by the line separator. Since the argument is ignored,
     * printLine01(null) prints the same line as printLine01(new String[]{"x"}).
     */
    public static void printLine01(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine02(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine03(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine04(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine05(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine06(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine07(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine08(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine09(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    /**
     * Worked count: calling printLine01 through printLine10 once each writes ten identical lines,
     * so the output alone cannot show which of them ran.
     */
    public static void printLine10(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine11(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine12(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine13(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine14(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine15(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine16(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine17(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine18(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine19(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    /**
     * The literal is 11 characters, so with a one-character separator such as \n each call adds 12
     * characters to the stream.
     */
    public static void printLine20(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine21(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine22(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine23(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine24(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine25(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine26(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine27(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine28(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine29(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine30(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    /**
     * Calling every method in this class once, printLine01 to printLine41, yields 41 lines and, at
     * 12 characters each, 492 characters of output.
     */
    public static void printLine31(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine32(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine33(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine34(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine35(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine36(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine37(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine38(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine39(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    public static void printLine40(String[] ignored) {
        System.out.println("Fftgtc71570");
    }

    /**
     * Last of the series; adding a printLine42 needs no other change here because no method lists
     * or dispatches to the others.
     */
    public static void printLine41(String[] ignored) {
        System.out.println("Fftgtc71570");
    }
}
