/*
 * Static helpers that each print one fixed line to standard output. None keep or share state, so
 * calls in any order or number give one identical line per call.
 */
package cn.talrolor.make.demo12;

public class NamePrinter {
        /**
         * Usable without an instance; the array may be null or empty since the output never
         * depends on it.
         */
        public static void printName1(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName2(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName3(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName4(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName5(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName6(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName7(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName8(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName9(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName10(String[] arg) {
            System.out.println("Immkri76792");
    }
    /**
     * A write failure does not surface as an exception, because PrintStream only records it; check
     * System.out.checkError() if delivery matters.
     */
    public static void printName11(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName12(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName13(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName14(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName15(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName16(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName17(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName18(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName19(String[] arg) {
            System.out.println("Immkri76792");
    }
    /**
     * Output goes to the stream currently installed in System.out, so System.setOut in a test
     * redirects it.
     */
    public static void printName20(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName21(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName22(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName23(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName24(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName25(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName26(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName27(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName28(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName29(String[] arg) {
            System.out.println("Immkri76792");
    }
    /**
     * The line terminator comes from the line.separator property, so the exact bytes differ
     * between platforms.
     */
    public static void printName30(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName31(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName32(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName33(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName34(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName35(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName36(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName37(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName38(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName39(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName40(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName41(String[] arg) {
            System.out.println("Immkri76792");
    }
    public static void printName42(String[] arg) {
            // Every helper in this class prints the same text, so two calls to different helpers
            // cannot be told apart in the output.
            System.out.println("Immkri76792");
    }
}
