/*
 * Declares 48 static methods with identical bodies: each prints one fixed label literal and a line
 * break to standard output. Nothing is stored or returned, and the String array argument is
 * ignored. The methods can be called from any thread, in any order, without setup.
 */
package cn.talrolor.make.demo6;

/**
 * Needs no Android context or activity. The class depends only on System.out, so its methods can
 * run in a plain JVM test as well as inside the app.
 */
public class LabelPrinterC {
    /**
     * Passing null, an empty array or any values for args yields the same single line, since the
     * parameter is never read.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Impjql84546");
    }

    /**
     * The line written ends with the platform line separator that println appends, so the label
     * text itself contains no trailing newline.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Impjql84546");
    }

    /**
     * Calling every method from printLabel01 to printLabel48 once writes 48 lines, all carrying
     * the same label, since none of the bodies differ.
     */
    public static void printLabel22(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Impjql84546");
    }

    /**
     * Output from this class is told apart from other label classes only by the literal. The
     * method number is not printed.
     */
    public static void printLabel34(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel35(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel36(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel37(String[] args) {
        System.out.println("Impjql84546");
    }

    /**
     * Like every method here, it cannot fail on its own input; only a problem in the output stream
     * itself could affect the write. PrintStream reports such errors through checkError rather
     * than throwing.
     */
    public static void printLabel38(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel39(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel40(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel41(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel42(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel43(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel44(String[] args) {
        System.out.println("Impjql84546");
    }

    /**
     * printLabel45 to printLabel48 exist here and in LabelPrinterD, but not in LabelPrinterA, B,
     * E, F or G, whose highest numbers are lower.
     */
    public static void printLabel45(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel46(String[] args) {
        System.out.println("Impjql84546");
    }

    public static void printLabel47(String[] args) {
        System.out.println("Impjql84546");
    }

    /**
     * The final method of the class. Adding another means copying this body under a new name,
     * since the methods share no helper.
     */
    public static void printLabel48(String[] args) {
        System.out.println("Impjql84546");
    }
}
