/*
 * Emits one fixed identifier line per call: each of the 15 static printLine methods prints PAGE_ID
 * to standard output, so within one thread the lines written match the calls made, in the same
 * order.
 */
package cn.talrolor.make.dltue58982;

public class PrintHelperFour {
    /**
     * The args array, null included, does not affect what is printed.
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

    /**
     * A stream installed through System.setOut receives these lines instead of the console.
     */
    public static void printLine15(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * Because this is a compile-time constant, code reading it has the value inlined and must be
     * recompiled when it changes.
     */
    static final String PAGE_ID = "Vtlmqb55989";
}
