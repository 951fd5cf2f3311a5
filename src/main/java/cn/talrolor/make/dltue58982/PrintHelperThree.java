/*
 * Writes a fixed identifier to standard output: each of the 20 static printLine methods prints
 * PAGE_ID on its own line and returns, with no stored state and no required order between calls.
 */
package cn.talrolor.make.dltue58982;

public class PrintHelperThree {
    /**
     * Output is the same whether args is null, empty or filled.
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

    /**
     * A failed write raises no exception, because PrintStream only records errors for checkError.
     */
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

    /**
     * System.out is read at each call, so System.setOut redirects the line.
     */
    public static void printLine19(String[] args) {
        System.out.println(PAGE_ID);
    }

    public static void printLine20(String[] args) {
        System.out.println(PAGE_ID);
    }

    /**
     * Compile-time constant inlined into the code that reads it, so that code needs recompiling
     * after a change.
     */
    static final String PAGE_ID = "Vrncvk31416";
}
