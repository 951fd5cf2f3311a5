/*
 * Prints a fixed string literal: thirty static methods share one body that writes the literal as a
 * single line to System.out. There are no fields, so calls share no state and may come in any
 * order.
 */
package cn.talrolor.make.demo5;

public class SamplePrinterTwo {
    /**
     * argv is not read; null is accepted without error.
     */
    public static void writeLine01(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine02(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine03(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine04(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    /**
     * println adds the line separator after the literal, so back-to-back calls never run together
     * on one line.
     */
    public static void writeLine05(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine06(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine07(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine08(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine09(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine10(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine11(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    /**
     * Needs no instance; the class declares no constructor, so only the implicit no-argument one
     * exists.
     */
    public static void writeLine12(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine13(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine14(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine15(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine16(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine17(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine18(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine19(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    /**
     * Example: two calls print two lines, each holding the same literal followed by the separator.
     */
    public static void writeLine20(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine21(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine22(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine23(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    /**
     * Write errors do not propagate; they only set the error flag that System.out.checkError()
     * returns.
     */
    public static void writeLine24(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine25(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine26(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine27(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine28(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    public static void writeLine29(String[] argv) {
        System.out.println("Wdavqn71644");
    }

    /**
     * Last of the thirty; identical in effect to writeLine01.
     */
    public static void writeLine30(String[] argv) {
        System.out.println("Wdavqn71644");
    }

}
