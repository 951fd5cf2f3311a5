/*
 * Holds twenty static methods, each writing the same fixed string literal as one line to standard
 * output through System.out.println. They share no fields, return nothing and do not call one
 * another, so they may be invoked in any order or any number of times with identical results.
 */
package cn.talrolor.make.demo10;

public class PrintProbeA {
    /**
     * Output does not depend on args: a null, empty or populated array prints the same single
     * line.
     */
    public static void printProbeA01(String[] args) {
        System.out.println("Rkhudp47227");
    }

    /**
     * Declared second despite its suffix; source order has no effect, since no method here refers
     * to another.
     */
    public static void printProbeA10(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA03(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA04(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA05(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA06(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA07(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA08(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA09(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA02(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA11(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA12(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA13(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA14(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA15(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA16(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA17(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA18(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA19(String[] args) {
        System.out.println("Rkhudp47227");
    }

    public static void printProbeA20(String[] args) {
        // println appends the line separator, so calling this twice yields two identical lines.
        System.out.println("Rkhudp47227");
    }
}
