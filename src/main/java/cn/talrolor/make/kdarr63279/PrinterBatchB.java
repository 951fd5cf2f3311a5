/*
 * Holds seventeen static methods that each write one fixed literal, identical across all of them,
 * as a line on standard output. They share no state, so they can run in any order or concurrently.
 */
package cn.talrolor.make.kdarr63279;

public class PrinterBatchB {

    /**
     * Writes the literal and then a line separator. The literal is eleven characters, so calling
     * all seventeen methods prints 17 lines of 11 characters each.
     */
    public static void printName01(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName02(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName03(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName04(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName05(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName06(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName07(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName08(String[] args) {
        System.out.println("Skcwrd27276");
    }

    /**
     * The argument array is not read, so null is accepted and gives the same line.
     */
    public static void printName09(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName10(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName11(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName12(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName13(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName14(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName15(String[] args) {
        System.out.println("Skcwrd27276");
    }

    public static void printName16(String[] args) {
        System.out.println("Skcwrd27276");
    }

    /**
     * Last in the sequence; its literal matches the one in printName01 exactly.
     */
    public static void printName17(String[] args) {
        System.out.println("Skcwrd27276");
    }

}
