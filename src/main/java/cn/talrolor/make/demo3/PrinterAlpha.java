/*
 * Holds twelve static methods that each write the same fixed literal, Qtrpag12105, as one line to
 * standard output; there are no fields, so calls are independent and can run in any order.
 */
package cn.talrolor.make.demo3;

public class PrinterAlpha {
    /**
     * The literal is eleven characters long, so each call emits twelve characters when the line
     * separator is \n; args is not read and may be null.
     */
    public static void printAlpha01(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha02(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha03(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha04(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha05(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha06(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha07(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha08(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha09(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha10(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha11(String[] args) {
        System.out.println("Qtrpag12105");
    }

    public static void printAlpha12(String[] args) {
        System.out.println("Qtrpag12105");
    }
}
