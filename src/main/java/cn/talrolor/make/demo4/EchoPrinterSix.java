/*
 * Twenty-one static methods, printLine01 through printLine21, each print the same fixed literal as
 * one line on System.out, with no state, no return value and no required call order.
 */
package cn.talrolor.make.demo4;

public class EchoPrinterSix {

    /**
     * The args parameter is never read, so any array, including null, gives the same output.
     */
    public static void printLine01(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine02(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine03(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine04(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine05(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine06(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine07(String[] args) {
        System.out.println("Khscit46115");
    }

    /**
     * println adds the platform line separator after the literal, so each call finishes its own
     * line.
     */
    public static void printLine08(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine09(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine10(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine11(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine12(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine13(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine14(String[] args) {
        System.out.println("Khscit46115");
    }

    /**
     * Each method carries its own copy of the literal, so changing the text means editing all
     * twenty-one methods to keep them alike.
     */
    public static void printLine15(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine16(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine17(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine18(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine19(String[] args) {
        System.out.println("Khscit46115");
    }

    public static void printLine20(String[] args) {
        System.out.println("Khscit46115");
    }

    /**
     * printLine21 is the last of the set and prints exactly what printLine01 prints.
     */
    public static void printLine21(String[] args) {
        System.out.println("Khscit46115");
    }

}
