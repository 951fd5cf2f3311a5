/*
 * Holds forty-two static footer methods that all print one identical literal line to standard
 * output and ignore their argument. There is no field or other shared state, so calls need no
 * setup, do not affect one another and may come in any order. Each method carries its own copy of
 * the literal, so changing the text means editing every body.
 */
package cn.talrolor.make.demo8;

/**
 * 基础模块：提供基本信息输出
 */
public class FooterPrinter {
    /**
     * Passing null, an empty array or any other array makes no difference, because args is never
     * dereferenced.
     */
    public static void printFooter01(String[] args) {
        // A single println writes the literal followed by the line separator, giving one full line
        // per call.
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter02(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter03(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter04(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter05(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter06(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter07(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter08(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter09(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter10(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter11(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter12(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter13(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter14(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter15(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter16(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter17(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter18(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter19(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter20(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter21(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter22(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    /**
     * printFooter31 is declared here, between 22 and 24, rather than with 30 and 32. Java resolves
     * static calls by name, so its position in the class changes nothing for callers.
     */
    public static void printFooter31(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter24(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter25(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    /**
     * printFooter23 and printFooter26 also sit out of numeric sequence, and each still prints the
     * same line as every other footer method.
     */
    public static void printFooter23(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter27(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter28(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter29(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter30(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    /**
     * This method is declared after printFooter30. Like the other moved methods, a caller reaching
     * it by name sees the same single-line output.
     */
    public static void printFooter26(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter32(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter33(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter34(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter35(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter36(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter37(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter38(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter39(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter40(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter41(String[] args) {
        System.out.println("Mfbsfj94155");
    }
    public static void printFooter42(String[] args) {
        // This is the highest suffix in the class. Since all bodies match, any footer method can
        // stand in for another without changing output.
        System.out.println("Mfbsfj94155");
    }
}
