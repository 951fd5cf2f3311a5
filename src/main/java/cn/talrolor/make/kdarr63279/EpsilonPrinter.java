/*
 * Provides thirty-six static methods that each print one fixed line to standard output and do
 * nothing else. They read no argument, keep no state and never call one another, so every call is
 * independent and the order of calls does not matter.
 */
package cn.talrolor.make.kdarr63279;

public class EpsilonPrinter {
    /**
     * The args parameter is not used, so its length and whether it is null have no effect on the
     * output.
     */
    public static void printLabel01(String[] args) {
        // The text is a literal repeated in each method instead of a shared constant, so a change
        // to it has to be made in all thirty-six bodies to keep their output equal.
        System.out.println("Feyxob82413");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Feyxob82413");
    }

    /**
     * The output is the same as printLabel01, because the numeric suffix only distinguishes method
     * names and plays no part in what is printed.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Feyxob82413");
    }

    /**
     * Calling this twice prints the line twice, and no flag suppresses repeats.
     */
    public static void printLabel18(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Feyxob82413");
    }

    /**
     * Writes through System.out, so the line appears wherever standard output is routed when the
     * call runs.
     */
    public static void printLabel24(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel34(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel35(String[] args) {
        System.out.println("Feyxob82413");
    }

    public static void printLabel36(String[] args) {
        // This is the final method of the set, and like the rest it returns nothing and cannot
        // fail on its input, since the input is never touched.
        System.out.println("Feyxob82413");
    }
}
