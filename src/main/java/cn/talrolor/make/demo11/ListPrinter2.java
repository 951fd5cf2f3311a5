/*
 * Eleven static methods each write one identical string literal as a line to standard output and
 * ignore the array they are given. There are no fields and no return values, so a call's only
 * effect is that line, and calls can be made in any order.
 */
package cn.talrolor.make.demo11;

public class ListPrinter2 {
    /**
     * The line goes to whatever System.out currently points to, including a stream installed by
     * System.setOut.
     */
    public static void printItem01(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem02(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem03(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem04(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem05(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem06(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem07(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem08(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem09(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem10(String[] args) {
        System.out.println("Ieyrva37015");
    }

    public static void printItem11(String[] args) {
        System.out.println("Ieyrva37015");
    }
}
