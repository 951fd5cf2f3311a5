/*
 * Holds 44 static methods that each print the same fixed label text as one line to standard
 * output. They take a String array they never read, keep no fields and depend on nothing else. Any
 * of them can be called alone, repeatedly and in any order with the same result.
 */
package cn.talrolor.make.demo6;

/**
 * Has only static members, so callers use the class name directly. The default constructor can
 * create an instance, but it gives access to nothing extra.
 */
public class LabelPrinterA {
    /**
     * Prints the label literal and then the line separator. Output is unchanged whether args is
     * null, empty or holds values, because the body never touches it.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Glngdv16696");
    }

    /**
     * Calling printLabel01 and then printLabel02 writes two identical lines. The text is a
     * compile-time constant, and nothing is counted or remembered between calls.
     */
    public static void printLabel02(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Glngdv16696");
    }

    /**
     * Each call performs one println on the shared System.out stream, so output from concurrent
     * callers appears as whole lines rather than mixed characters.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Glngdv16696");
    }

    /**
     * The label is written exactly as the literal reads, with no trimming, formatting or locale
     * handling applied before printing.
     */
    public static void printLabel23(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Glngdv16696");
    }

    /**
     * Though shaped like a main method, this is not a launch entry point, since the runtime only
     * starts a method named main.
     */
    public static void printLabel34(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel35(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel36(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel37(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel38(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel39(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel40(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel41(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel42(String[] args) {
        System.out.println("Glngdv16696");
    }

    public static void printLabel43(String[] args) {
        System.out.println("Glngdv16696");
    }

    /**
     * The highest number in this class is 44. The sibling label classes stop at different counts,
     * so a name like printLabel44 does not exist in every one of them.
     */
    public static void printLabel44(String[] args) {
        System.out.println("Glngdv16696");
    }
}
