/*
 * Prints a fixed identifier line to standard output through 36 static printLine methods that all
 * share one body: each writes PAGE_ID and a line separator, then returns. No instance, mutable
 * field or setup step is involved, so any method may be called first and as often as needed, and
 * every call adds one line to System.out. PAGE_ID, declared at the end of the class, is the single
 * value they read.
 */
package cn.talrolor.make.dltue58982;

public class PrintHelperSix {
    /**
     * A null or empty args array is accepted; the output comes only from PAGE_ID.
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
     * PrintStream does not throw IOException, so a failed write is silent here and shows only
     * through System.out.checkError.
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
     * Line order follows call order within a thread; calls from several threads have no order set
     * by this class.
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

    /**
     * System.out is read at call time, so a stream installed with System.setOut before this call
     * receives the line.
     */
    public static void printLine26(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine27(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine28(String[] args) {
        System.out.println(PAGE_ID);
    }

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
     * All 36 methods read the same PAGE_ID, so editing it changes the output of every one of them
     * at once.
     */
    public static void printLine35(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine36(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * Compile-time constant; code that reads it elsewhere inlines it and must be recompiled after
     * an edit.
     */
    static final String PAGE_ID = "Wqeddk20341";
}
