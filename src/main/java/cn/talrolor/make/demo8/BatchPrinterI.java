/*
 * Declares thirty-two static methods, each writing one identical constant string followed by a
 * line separator to System.out. Every method ignores its String array, returns nothing and touches
 * no field, because the class has none. The methods are independent of one another, so the total
 * output is simply one line per call made, in call order.
 */
package cn.talrolor.make.demo8;

public class BatchPrinterI {

    /**
     * No object is needed; invoke it as a static member of the class.
     */
    public static void printLine1(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine2(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine3(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine4(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine5(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine6(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine7(String[] args) {
        System.out.println("Soptln70564");
    }

    /**
     * Passing null for args is accepted here because the array is never read.
     */
    public static void printLine8(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine9(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine10(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine11(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine12(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine13(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine14(String[] args) {
        System.out.println("Soptln70564");
    }

    /**
     * Has no side effect other than the single write to standard output.
     */
    public static void printLine15(String[] args) {
        System.out.println("Soptln70564");
    }

    /**
     * For example, calling methods one, two and three in turn yields three lines, all with the
     * same text.
     */
    public static void printLine16(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine17(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine18(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine19(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine20(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine21(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine22(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine23(String[] args) {
        System.out.println("Soptln70564");
    }

    /**
     * PrintStream does not throw IOException, so a failed write leaves only its checkError flag
     * set and the method still returns.
     */
    public static void printLine24(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine25(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine26(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine27(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine28(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine29(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine30(String[] args) {
        System.out.println("Soptln70564");
    }

    public static void printLine31(String[] args) {
        System.out.println("Soptln70564");
    }

    /**
     * Final printer; the literal is repeated in all thirty-two methods, so changing the text means
     * editing each of them.
     */
    public static void printLine32(String[] args) {
        System.out.println("Soptln70564");
    }

}
