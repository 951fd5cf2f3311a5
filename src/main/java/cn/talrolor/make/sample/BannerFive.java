/*
 * Prints one fixed label through twenty-five static methods, printLabel01 to printLabel25, each
 * writing the same literal, so any of them gives identical output. The class has no fields and no
 * shared state, so the methods need no instance, no setup and no call order, and each call emits
 * exactly one line.
 */
package cn.talrolor.make.sample;

public class BannerFive {


    /**
     * Ignores args entirely, so null, an empty array or any contents give the same result. println
     * adds the platform line separator after the literal, so one call writes the label and a
     * newline to standard output.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Qwludq97287");
    }

    public static void printLabel25(String[] args) {
        // None of these methods is named main, so the JVM cannot start a program here even though
        // each takes a String array. Callers must invoke them by name. Changing the literal in one
        // method leaves the other twenty-four unchanged.
        System.out.println("Qwludq97287");
    }
}
