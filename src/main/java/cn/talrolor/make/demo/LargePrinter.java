/*
 * Prints one fixed literal to standard output from thirty-six static methods, and each method
 * prints the same text. There are no fields, so calls share nothing, can come in any order, and
 * each adds one line. The String[] parameter is never read, so any value, null included, gives the
 * same output.
 */
package cn.talrolor.make.demo;

/**
 * Holds only stateless static methods; creating an instance through the default constructor is
 * possible but adds nothing.
 */
public class LargePrinter {

    /**
     * Does not read ss, so printLine01(null) and printLine01(new String[0]) both print a single
     * line.
     */
    public static void printLine01(String[] ss) {
        // Sent through the current System.out, so redirecting with System.setOut before the call
        // captures this line; write errors set checkError() instead of throwing.
        System.out.println("Fjlwkl79688");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine05(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine06(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine07(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine08(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine09(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine10(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine11(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine12(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine13(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine14(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine15(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine16(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine17(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine18(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    /**
     * Produces the same line as every other method here; ten calls to any mix of these methods
     * give ten identical lines.
     */
    public static void printLine19(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine20(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine21(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine22(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine23(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine24(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine25(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine26(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine27(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine28(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine29(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine30(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine31(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine32(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine33(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine34(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    public static void printLine35(String[] ss) {
        System.out.println("Fjlwkl79688");
    }

    /**
     * Final method of the thirty-six; nothing in the class calls it or any of the others.
     */
    public static void printLine36(String[] ss) {
        System.out.println("Fjlwkl79688");
    }
}
