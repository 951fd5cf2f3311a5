/*
 * Each of the seven static printLine methods writes PAGE_ID and a line separator to standard
 * output; no instance, state or call order is involved.
 */
package cn.talrolor.make.dltue58982;

public class PrintHelper {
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
     * Compile-time constant, so code that reads it elsewhere has the value inlined and must be
     * recompiled after a change.
     */
    static final String PAGE_ID = "Uleedw62237";
}
