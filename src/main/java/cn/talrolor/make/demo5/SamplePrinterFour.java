/*
 * Prints one fixed string literal: eight static methods each write that literal and a line
 * separator to System.out. argv is never read and nothing is stored, so any call, in any order,
 * gives the same single line.
 */
package cn.talrolor.make.demo5;

public class SamplePrinterFour {
    public static void writeLine01(String[] argv) {
        System.out.println("Xmnmtl12829");
    }

    public static void writeLine02(String[] argv) {
        System.out.println("Xmnmtl12829");
    }

    public static void writeLine03(String[] argv) {
        System.out.println("Xmnmtl12829");
    }

    public static void writeLine04(String[] argv) {
        System.out.println("Xmnmtl12829");
    }

    public static void writeLine05(String[] argv) {
        System.out.println("Xmnmtl12829");
    }

    public static void writeLine06(String[] argv) {
        System.out.println("Xmnmtl12829");
    }

    public static void writeLine07(String[] argv) {
        System.out.println("Xmnmtl12829");
    }

    public static void writeLine08(String[] argv) {
        System.out.println("Xmnmtl12829");
    }

}
