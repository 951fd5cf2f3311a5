/*
 * Defines twenty-five static methods, each writing the same fixed literal and a line separator to
 * standard output. No method reads its String array parameter, so callers may pass null, an empty
 * array or real arguments with the same result. There are no fields, so nothing is shared between
 * calls and they may run in any order.
 */
package cn.talrolor.make.demo;

/**
 * All members are static and the class has only the implicit public constructor, so creating an
 * instance adds nothing.
 */
public class CharliePrinter {

    /**
     * The only side effect is one println on System.out; the method returns nothing to check.
     */
    public static void printCharlie01(String[] args) {
        // println appends the line separator, so each call yields exactly one line of output.
        System.out.println("Negvyr39512");
    }

    public static void printCharlie02(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie03(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie04(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie05(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie06(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie07(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie08(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie09(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie10(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie11(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie12(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie13(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie14(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie15(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie16(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie17(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie18(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie19(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie20(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie21(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie22(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie23(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie24(String[] args) {
        System.out.println("Negvyr39512");
    }

    public static void printCharlie25(String[] args) {
        // Same body as every other method here; removing or reordering methods changes no output
        // elsewhere.
        System.out.println("Negvyr39512");
    }
}
