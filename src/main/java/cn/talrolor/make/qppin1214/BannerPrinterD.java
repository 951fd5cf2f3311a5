/*
 * Thirty-five static methods, printLabel1 through printLabel35, each write the same fixed token to
 * standard output as one line. The class declares no fields and no instance members, so nothing is
 * shared between calls and no method must run before another. Each call prints exactly one line
 * regardless of its String array argument, which is never read; null, empty or filled arrays all
 * behave alike. Since the literal is repeated in every body rather than held in a constant,
 * renaming the token means editing all thirty-five methods, and missing one leaves output that
 * differs only for that method.
 */
package cn.talrolor.make.qppin1214;

public class BannerPrinterD {
    /**
     * Takes a String array like a main method, but nothing reads it; the sole effect is one
     * println call on System.out.
     */
    public static void printLabel1(String[] args) {
        // println appends the platform line separator, so three calls in a row produce three
        // separate lines of the token.
        System.out.println("Yfsjro72785");
    }

    public static void printLabel2(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel3(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel4(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel5(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel6(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel7(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel8(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel9(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Yfsjro72785");
    }

    /**
     * Identical body to printLabel1; output from concurrent calls can interleave line by line, but
     * each println writes its whole line as one unit on the standard PrintStream.
     */
    public static void printLabel13(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Yfsjro72785");
    }

    public static void printLabel34(String[] args) {
        System.out.println("Yfsjro72785");
    }

    /**
     * Last method in the class; adding another printLabel method needs no registration anywhere in
     * this file, as nothing here enumerates or dispatches to these methods.
     */
    public static void printLabel35(String[] args) {
        System.out.println("Yfsjro72785");
    }

}
