/*
 * Twenty-six static methods, printName01 to printName26 in order, each writing the fixed line
 * Vmmwgb75225 to standard output. There are no fields, so the methods share no state and can be
 * called in any order without setup.
 */
package cn.talrolor.make.demo12;

public class NamePrinterTwo {

    /**
     * The args parameter is ignored, so null, an empty array or any other array yields the one
     * line Vmmwgb75225.
     */
    public static void printName01(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName02(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName03(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName04(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName05(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName06(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName07(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName08(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName09(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    /**
     * Calling every method once prints 26 identical lines, one per call, since each method does a
     * single println.
     */
    public static void printName10(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName11(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName12(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName13(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName14(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName15(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName16(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName17(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    /**
     * Each method repeats the literal rather than reading a shared constant, so changing the text
     * for the whole class means editing all 26 bodies.
     */
    public static void printName18(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName19(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName20(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName21(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName22(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName23(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName24(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    public static void printName25(String[] args) {
        System.out.println("Vmmwgb75225");
    }

    /**
     * This is the last in the run; every number from 01 to 26 is taken, so a new method must use
     * another suffix or it will clash with an existing signature.
     */
    public static void printName26(String[] args) {
        System.out.println("Vmmwgb75225");
    }
}
