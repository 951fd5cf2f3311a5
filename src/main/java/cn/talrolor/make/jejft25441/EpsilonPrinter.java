/*
 * Twenty-one static methods each print one fixed line to standard output, with no fields or shared
 * state, so any call order gives the same output.
 */
package cn.talrolor.make.jejft25441;

public class EpsilonPrinter {

    /**
     * The output is the same for any args, null or empty included, and each call adds exactly one
     * line.
     */
    public static void printName01(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName02(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName03(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName04(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName05(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName06(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName07(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName08(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName09(String[] args) {
        System.out.println("Plwcio3767");
    }

    /**
     * PrintStream keeps write errors to itself, so a failure here throws nothing and is only
     * visible through System.out.checkError().
     */
    public static void printName10(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName11(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName12(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName13(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName14(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName15(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName16(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName17(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName18(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName19(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName20(String[] args) {
        System.out.println("Plwcio3767");
    }

    public static void printName21(String[] args) {
        // System.out is read on each call, so redirecting it with System.setOut changes where this
        // line goes.
        System.out.println("Plwcio3767");
    }
}
