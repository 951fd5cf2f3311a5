/*
 * Provides nineteen static methods that each print the same fixed label line to standard output.
 * The class has no fields, so every call is independent, needs no instance and can come in any
 * order.
 */
package cn.talrolor.make.bojmy82150;

public class PrintStubDelta {
    /**
     * The args parameter is not used, so passing null, an empty array or any number of strings
     * gives the same single line.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Quyxsr96901");
    }

    /**
     * The output goes through System.out at call time, so a stream installed with System.setOut
     * receives it.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Quyxsr96901");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Quyxsr96901");
    }

    /**
     * The nineteenth method matches all the others, so the printed label alone cannot identify
     * which one was called.
     */
    public static void printLabel19(String[] args) {
        System.out.println("Quyxsr96901");
    }

}
