package cn.talrolor.make.demo5;

public class NamePrinterD2 {

    /**
     * The printed text is a compile-time constant that the JVM pools, so a call builds no new
     * String for the message itself.
     */
    public static void printLineD01(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD02(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD03(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD04(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD05(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD06(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD07(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD08(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD09(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD10(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD11(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD12(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    /**
     * println writes the literal verbatim: no format specifiers, locale or padding apply, so the
     * output is the same on every device.
     */
    public static void printLineD13(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD14(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD15(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD16(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD17(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD18(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD19(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD20(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD21(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD22(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD23(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD24(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    /**
     * Static methods cannot be overridden; a subclass that declares the same signature only hides
     * this one, so a call written as NamePrinterD2.printLineD25 still prints this text.
     */
    public static void printLineD25(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD26(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD27(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD28(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD29(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD30(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD31(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD32(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD33(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD34(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD35(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD36(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    /**
     * System.out is read at each call, so if a caller swaps the stream with System.setOut, later
     * calls print to the new stream.
     */
    public static void printLineD37(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD38(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD39(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD40(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD41(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD42(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD43(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD44(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD45(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD46(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD47(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    public static void printLineD48(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















    /**
     * PrintStream does not throw IOException; a failed write only sets its error flag, which
     * checkError reports, so this method cannot signal an output failure to its caller.
     */
    public static void printLineD49(String[] arrayList) {
        System.out.println("Twgafq3131");
    }


















}
