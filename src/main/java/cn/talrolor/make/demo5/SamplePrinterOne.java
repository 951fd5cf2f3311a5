/*
 * Prints one fixed string literal: each of its forty-one static methods writes that same literal
 * as one line to System.out and returns. They hold no fields and read none of their arguments, so
 * output never depends on call order, on argv, or on how many times a method has run before; a
 * caller can pick any of them and get identical output.
 */
package cn.talrolor.make.demo5;

public class SamplePrinterOne {
    /**
     * argv is not read, so passing null, an empty array or a long array all print the same single
     * line.
     */
    public static void writeLine01(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    /**
     * System.out is looked up on each call, so if System.setOut has replaced the stream, the line
     * goes to the new one.
     */
    public static void writeLine02(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine03(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine04(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    /**
     * PrintStream does not throw IOException from println; a write failure only sets the stream's
     * error flag, which checkError reports.
     */
    public static void writeLine05(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine06(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine07(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine08(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine09(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine10(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    /**
     * Writing N lines means N calls: for example, three calls to this method yield three identical
     * lines, each ending in the line separator.
     */
    public static void writeLine11(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine12(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine13(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine14(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine15(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine16(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine17(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine18(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine19(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    /**
     * Being static, it needs no SamplePrinterOne instance; the class has only the implicit default
     * constructor.
     */
    public static void writeLine20(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine21(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine22(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine23(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine24(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine25(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine26(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine27(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine28(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine29(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine30(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine31(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine32(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine33(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine34(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine35(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine36(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine37(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine38(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine39(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    public static void writeLine40(String[] argv) {
        System.out.println("Vmyffx31443");
    }

    /**
     * Last of the series; its output matches writeLine01 exactly, so swapping one call for the
     * other changes nothing visible.
     */
    public static void writeLine41(String[] argv) {
        System.out.println("Vmyffx31443");
    }

}
