/*
 * Holds nineteen static methods that all print the same constant line to standard output and
 * ignore their String array argument. With no fields, the methods are independent and can be
 * called in any order.
 */
package cn.talrolor.make.demo8;

public class BatchPrinterG {

    /**
     * Each call writes exactly one line; two calls in a row give two copies of the literal.
     */
    public static void printLine1(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine2(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine3(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine4(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine5(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine6(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine7(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine8(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    /**
     * The unused parameter means null input is accepted without error.
     */
    public static void printLine9(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine10(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine11(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine12(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine13(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    /**
     * Returns nothing, so callers can rely only on the side effect on System.out.
     */
    public static void printLine14(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine15(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine16(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine17(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    public static void printLine18(String[] args) {
        System.out.println("Rmbvgl56494");
    }

    /**
     * Last of the nineteen; its output cannot be told apart from that of the other eighteen.
     */
    public static void printLine19(String[] args) {
        System.out.println("Rmbvgl56494");
    }

}
