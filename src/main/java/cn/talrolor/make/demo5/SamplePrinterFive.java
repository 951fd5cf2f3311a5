/*
 * Prints a fixed string literal: each of its ten static methods writes the same literal as one
 * line to System.out, does not read argv, and keeps no state, so there is no call order to
 * respect.
 */
package cn.talrolor.make.demo5;

public class SamplePrinterFive {
    /**
     * A null or empty argv prints the same line, since the array is never read.
     */
    public static void writeLine01(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine02(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine03(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine04(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine05(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine06(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine07(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine08(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine09(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

    public static void writeLine10(String[] argv) {
        System.out.println("Ydrkcw6147");
    }

}
