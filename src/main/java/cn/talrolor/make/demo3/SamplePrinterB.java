/*
 * Twenty-two static methods with no fields, each printing the fixed text Gdsykx92982 as a single
 * line on standard output. They do not call one another, read their arguments or keep anything
 * between calls, so the order and number of calls have no effect on what each one prints.
 */
package cn.talrolor.make.demo3;

/**
 * Declares static members only, so nothing needs to be constructed before a method is called.
 */
public class SamplePrinterB {

    /**
     * Ignores args entirely, so null, empty and populated arrays all produce the same single line.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Gdsykx92982");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Gdsykx92982");
    }

    /**
     * The highest-numbered of the twenty-two methods, numbered 01 to 22 without gaps.
     */
    public static void printMessage22(String[] args) {
        System.out.println("Gdsykx92982");
    }

}
