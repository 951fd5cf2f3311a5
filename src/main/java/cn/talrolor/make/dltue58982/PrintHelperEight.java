/*
 * Writes a single fixed identifier to standard output. Every one of the 23 static printLine
 * methods prints PAGE_ID on its own line, so calling k of them in any order yields k identical
 * lines. The class keeps no mutable state and each method returns nothing, so callers see the
 * effect only through System.out.
 */
package cn.talrolor.make.dltue58982;

public class PrintHelperEight {
    /**
     * Passing null or an empty array prints the same line, because the text comes only from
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
        // Output goes through System.out, so if System.setOut has replaced the stream, these lines
        // land there instead.
        System.out.println(PAGE_ID);
    }

    /**
     * Declared after the methods that use it, which Java permits for a field read inside method
     * bodies; as a static final constant it is set before any call runs.
     */
    static final String PAGE_ID = "Xxntpv58220";
}
