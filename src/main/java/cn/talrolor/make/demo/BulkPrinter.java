/*
 * Writes a fixed line of text to standard output from forty-four static methods, and every one of
 * them prints the same literal followed by a line separator. The methods keep no state and do not
 * call one another, so they can run in any order and any number of times, and each call adds
 * exactly one line. The String[] parameter is accepted but never read.
 */
package cn.talrolor.make.demo;

/**
 * Has only static members and no declared constructor, so the compiler adds a public no-argument
 * one, and such an instance holds no state.
 */
public class BulkPrinter {

    /**
     * Ignores ss completely, so null or an empty array causes no error: printLine01(null) prints
     * one line, exactly as printLine01(new String[]{"a"}) does.
     */
    public static void printLine01(String[] ss) {
        // Writes to whatever stream System.out refers to when the call runs, so an earlier
        // System.setOut sends this line elsewhere. PrintStream reports write failures through
        // checkError() rather than by throwing, so a failed write goes unnoticed here.
        System.out.println("Cbjxku75855");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine05(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine06(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine07(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine08(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine09(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    /**
     * The output matches every other method in the class, so a captured line alone cannot show
     * which of the forty-four methods produced it.
     */
    public static void printLine10(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine11(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine12(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine13(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine14(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine15(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine16(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine17(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine18(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine19(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine20(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine21(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    /**
     * Calls made from one thread appear in call order: printLine22 followed by printLine23 gives
     * two identical consecutive lines.
     */
    public static void printLine22(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine23(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine24(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine25(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine26(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine27(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine28(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine29(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine30(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine31(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine32(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine33(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine34(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine35(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine36(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine37(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine38(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine39(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine40(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine41(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine42(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    public static void printLine43(String[] ss) {
        System.out.println("Cbjxku75855");
    }

    /**
     * Nothing in this class lists these methods or dispatches to them, so a new method needs no
     * registration anywhere else in the file.
     */
    public static void printLine44(String[] ss) {
        System.out.println("Cbjxku75855");
    }
}
