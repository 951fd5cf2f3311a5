/*
 * Prints a fixed identifier: each of the 13 static printLine methods sends PAGE_ID and a line
 * separator to standard output, with no shared mutable state and no required call order.
 */
package cn.talrolor.make.dltue58982;

public class PrintHelperFive {
    /**
     * Null or empty args change nothing; the line printed is always PAGE_ID.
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

    /**
     * Compile-time constant, inlined into any code that reads it, so that code must be recompiled
     * after it changes.
     */
    static final String PAGE_ID = "Wmmvak85786";
}
