/*
 * Contains thirty-five static methods, printLine01 through printLine35, that each write the same
 * fixed string literal as one line to standard output. Nothing is stored between calls and no
 * method calls another, so every call is independent and any ordering prints the same sequence of
 * identical lines. Five calls, to any five of these methods, give five copies of the literal, each
 * on its own line.
 */
package cn.talrolor.make.demo4;

/**
 * All members are static and no fields exist. Callers go through the class name, and creating an
 * instance adds no behaviour.
 */
public class ThetaPrinter {

    /**
     * Accepts any array, including null, because the parameter is never read. It returns as soon
     * as println has written the line.
     */
    public static void printLine01(String[] args) {
        // The text goes to the stream that System.out refers to when this runs, so a test can
        // capture it by calling System.setOut before the call.
        System.out.println("Lahasu89736");
    }

    public static void printLine02(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine03(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine04(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine05(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine06(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine07(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine08(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine09(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine10(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine11(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine12(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine13(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine14(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine15(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine16(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine17(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine18(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine19(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine20(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine21(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine22(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine23(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine24(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine25(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine26(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine27(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine28(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine29(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine30(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine31(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine32(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine33(String[] args) {
        System.out.println("Lahasu89736");
    }

    public static void printLine34(String[] args) {
        System.out.println("Lahasu89736");
    }

    /**
     * The final method, printLine35, prints the literal exactly as printLine01 does. Changing the
     * message needs the same edit in all thirty-five bodies, because the text is repeated in each.
     */
    public static void printLine35(String[] args) {
        System.out.println("Lahasu89736");
    }
}
