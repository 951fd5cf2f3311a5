/*
 * Writes a fixed identifier to standard output from any of 34 interchangeable static entry points:
 * every printLine method has the same body, printing PAGE_ID followed by the platform line
 * separator. Nothing is read from the arguments or stored between calls, so the methods can be
 * called in any order and any number of times, and each call adds one line. The only shared value
 * is the constant PAGE_ID at the bottom of the class.
 */
package cn.talrolor.make.dltue58982;

public class PrintHelperSeven {
    /**
     * Gives the same output for null, empty or populated args, as the printed text depends only on
     * PAGE_ID.
     */
    public static void printLine1(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine2(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine3(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine4(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine5(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine6(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine7(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * Within one thread, lines appear in the order the calls are made; across threads, the order
     * of lines is not fixed by this code.
     */
    public static void printLine8(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine9(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine10(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine11(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine12(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine13(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine14(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine15(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine16(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * System.out is looked up at each call, so redirecting it with System.setOut affects every
     * later call.
     */
    public static void printLine17(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine18(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine19(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine20(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine21(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine22(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine23(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine24(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine25(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine26(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine27(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine28(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * Returns void and PrintStream does not throw IOException, so a failed write passes silently
     * here and shows only through System.out.checkError.
     */
    public static void printLine29(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine30(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine31(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine32(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine33(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine34(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * A compile-time constant: code that reads it has the value inlined, so such code must be
     * recompiled when it changes.
     */
    static final String PAGE_ID = "Xkwgjr15707";
}
