/*
 * Defines twenty-one static methods, printLine01 through printLine21, that each print one
 * unchanging string literal as a line on standard output. There are no fields and nothing passes
 * between the methods, so each call stands alone and can happen in any order.
 */
package cn.talrolor.make.demo4;

public class EtaPrinter {

    /**
     * The output is the same whatever array is passed, and that includes null, because the body
     * never reads it.
     */
    public static void printLine01(String[] args) {
        // The line goes to the current System.out, which a caller can swap with System.setOut to
        // capture or silence it.
        System.out.println("Ppflxq34277");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine05(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine06(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine07(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine08(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine09(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine10(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine11(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine12(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine13(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine14(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine15(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine16(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine17(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine18(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine19(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine20(String[] args) {
        System.out.println("Ppflxq34277");
    }

    public static void printLine21(String[] args) {
        // Last of the twenty-one methods. Like every other method here it prints the literal once
        // and returns nothing.
        System.out.println("Ppflxq34277");
    }
}
