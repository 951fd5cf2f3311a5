/*
 * Provides static methods that each print the fixed text Dhendj46538 on a line of its own to
 * System.out. None reads its argument, stores anything or returns a value, so the effect of a call
 * depends only on where standard output currently points.
 */
package cn.talrolor.make.demo11;

public class PrinterDelta {
    /**
     * println appends the platform line separator, so the eleven characters become one complete
     * line; on Android the separator is a single newline, making twelve characters written in
     * total.
     */
    public static void printLine01(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine02(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine03(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine04(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine05(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine06(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine07(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine08(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine09(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine10(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine11(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine12(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine13(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine14(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine15(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine16(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine17(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine18(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine19(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine20(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine21(String[] args) {System.out.println("Dhendj46538");}

    public static void printLine22(String[] args) {System.out.println("Dhendj46538");}

    /**
     * A failed write does not throw here; PrintStream records it in its error flag, visible
     * through checkError.
     */
    public static void printLine23(String[] args) {System.out.println("Dhendj46538");}

}
