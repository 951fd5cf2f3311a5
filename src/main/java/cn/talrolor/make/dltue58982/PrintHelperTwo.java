/*
 * Prints one fixed identifier per call: each of the 17 static printLine methods writes PAGE_ID and
 * a line separator to standard output, sharing no mutable state and needing no call order.
 */
package cn.talrolor.make.dltue58982;

public class PrintHelperTwo {
    /**
     * Null or empty args leave the output unchanged, as only PAGE_ID is printed.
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

    public static void printLine8(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * Within a thread, lines appear in call order; interleaving across threads is not controlled
     * here.
     */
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
     * The line goes to whatever stream System.out holds at call time, including one set by
     * System.setOut.
     */
    public static void printLine17(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * Compile-time constant, inlined where it is read, so the code reading it must be recompiled
     * when it changes.
     */
    static final String PAGE_ID = "Unbkew59817";
}
