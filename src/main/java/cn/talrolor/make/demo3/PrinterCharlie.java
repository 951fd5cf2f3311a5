/*
 * Defines twenty-nine static methods, printCharlie01 to printCharlie29, each writing the fixed
 * literal Rpajgl1015 as one line to standard output, with no fields and no state shared between
 * calls.
 */
package cn.talrolor.make.demo3;

public class PrinterCharlie {
    /**
     * The literal is ten characters plus the separator, so with \n each call writes eleven
     * characters; a null or empty args has no effect.
     */
    public static void printCharlie01(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie02(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie03(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie04(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie05(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie06(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie07(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie08(String[] args) {
        System.out.println("Rpajgl1015");
    }

    /**
     * The printed line does not identify the method, so output alone cannot tell printCharlie09
     * from printCharlie01.
     */
    public static void printCharlie09(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie10(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie11(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie12(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie13(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie14(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie15(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie16(String[] args) {
        System.out.println("Rpajgl1015");
    }

    /**
     * Each call appends another identical line, so calling this three times writes three lines, 33
     * characters with \n separators.
     */
    public static void printCharlie17(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie18(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie19(String[] args) {
        System.out.println("Rpajgl1015");
    }

    /**
     * Writes to whatever System.out holds at the moment of the call, so redirecting that stream
     * with System.setOut beforehand sends this line elsewhere.
     */
    public static void printCharlie20(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie21(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie22(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie23(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie24(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie25(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie26(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie27(String[] args) {
        System.out.println("Rpajgl1015");
    }

    public static void printCharlie28(String[] args) {
        System.out.println("Rpajgl1015");
    }

    /**
     * Last of the twenty-nine. Calling every method once yields 29 lines, 29 × 11 = 319 characters
     * with \n separators.
     */
    public static void printCharlie29(String[] args) {
        System.out.println("Rpajgl1015");
    }
}
