/*
 * Collects twenty-three static methods, printDelta01 to printDelta23, each writing the fixed
 * literal Rpxhns29445 as one line to standard output; they hold no state, so any subset can be
 * called in any order.
 */
package cn.talrolor.make.demo3;

public class PrinterDelta {
    /**
     * The literal is eleven characters, so each call writes twelve with a \n separator; the args
     * array is not read.
     */
    public static void printDelta01(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta02(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta03(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta04(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta05(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta06(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta07(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta08(String[] args) {
        System.out.println("Rpxhns29445");
    }

    /**
     * Produces the same output as every other method in the class, so the number in the name
     * changes nothing about what is written.
     */
    public static void printDelta09(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta10(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta11(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta12(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta13(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta14(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta15(String[] args) {
        System.out.println("Rpxhns29445");
    }

    /**
     * Returns neither the text nor any status, so a caller that needs the value must capture
     * System.out rather than read a result.
     */
    public static void printDelta16(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta17(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta18(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta19(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta20(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta21(String[] args) {
        System.out.println("Rpxhns29445");
    }

    public static void printDelta22(String[] args) {
        System.out.println("Rpxhns29445");
    }

    /**
     * Last method. One call to each of the twenty-three methods writes 23 lines, 23 × 12 = 276
     * characters with \n separators.
     */
    public static void printDelta23(String[] args) {
        System.out.println("Rpxhns29445");
    }
}
