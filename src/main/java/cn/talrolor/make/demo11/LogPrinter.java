/*
 * Defines thirty static methods that all write the same fixed string literal, ended by the
 * platform line separator, to standard output. The class keeps no state between calls and no
 * method reads its args, so the text of each call is fixed at compile time and does not depend on
 * which method, caller or argument is used.
 */
package cn.talrolor.make.demo11;

public class LogPrinter {
    /**
     * Each invocation adds exactly one line, so a test that captures output through System.setOut
     * can assert on that single line.
     */
    public static void printLog01(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog02(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog03(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog04(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog05(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog06(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog07(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog08(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog09(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    /**
     * The signature resembles main, but only a method literally named main is a launch entry
     * point, so this runs only when other code calls it.
     */
    public static void printLog10(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog11(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog12(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog13(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog14(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog15(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog16(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog17(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog18(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog19(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    /**
     * A write failure is recorded in the PrintStream error flag instead of being thrown, so this
     * method returns normally even when output cannot be written.
     */
    public static void printLog20(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog21(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog22(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog23(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog24(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog25(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog26(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog27(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog28(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    public static void printLog29(String[] args) {
        System.out.println("Mvwjpf83273");
    }
    /**
     * Calls from several threads each produce a whole line, because PrintStream's println holds
     * the stream's lock while it writes the text and the separator.
     */
    public static void printLog30(String[] args) {
        System.out.println("Mvwjpf83273");
    }
}
