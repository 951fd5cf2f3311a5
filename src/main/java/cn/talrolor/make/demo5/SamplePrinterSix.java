/*
 * Writes a fixed string literal to standard output: every one of its thirty-two static methods
 * prints the same literal as one line and returns void. No state is shared, arguments are not
 * read, and no call order is required.
 */
package cn.talrolor.make.demo5;

public class SamplePrinterSix {
    /**
     * argv is never dereferenced, so a null argument cannot raise NullPointerException here.
     */
    public static void writeLine01(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine02(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine03(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine04(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine05(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    /**
     * println ends the line with the platform line separator, so output from consecutive calls
     * lands on separate lines.
     */
    public static void writeLine06(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine07(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine08(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine09(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine10(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine11(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    /**
     * Returns void and throws no checked exception, so callers need no try block around it.
     */
    public static void writeLine12(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine13(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine14(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine15(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine16(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine17(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine18(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine19(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    /**
     * Any error while writing is absorbed by PrintStream and surfaces only through
     * System.out.checkError().
     */
    public static void writeLine20(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine21(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine22(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine23(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine24(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine25(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    /**
     * Example: calling writeLine26 and then writeLine01 prints the same line twice; the number in
     * the name has no effect on output.
     */
    public static void writeLine26(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine27(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine28(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine29(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine30(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    public static void writeLine31(String[] argv) {
        System.out.println("Ykvnel28098");
    }

    /**
     * Highest-numbered of the thirty-two methods; it behaves exactly like the others.
     */
    public static void writeLine32(String[] argv) {
        System.out.println("Ykvnel28098");
    }

}
