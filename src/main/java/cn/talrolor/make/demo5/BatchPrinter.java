/*
 * Provides static methods that each write the same fixed string literal to standard output as one
 * line and return nothing. The methods declare and share no fields, so they can be called in any
 * order, any number of times, and without creating an instance. None of them reads its args
 * parameter, so the printed line is the same for any array, including an empty array or null.
 */
package cn.talrolor.make.demo5;

/**
 * Holds only static methods and declares no constructor, so Java supplies a public no-argument
 * one; an instance adds nothing because no method reads instance state.
 */
public class BatchPrinter {
    /**
     * Takes a String array the way a main method does, but the JVM only starts a program at a
     * method named main, so this runs only when other code calls it directly.
     */
    public static void printName01(String[] args) {
        // println writes the literal followed by the platform line separator, so each call adds
        // exactly one line to System.out.
        System.out.println("Yllbwv55061");
    }
    public static void printName02(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName03(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName04(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName05(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName06(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName07(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName08(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName09(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName10(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName11(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName12(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName13(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName14(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName15(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName16(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName17(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName18(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName19(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName20(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName21(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName22(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName23(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName24(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName25(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName26(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName27(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName28(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName29(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName30(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName31(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName32(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName33(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName34(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName35(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName36(String[] args) {
        System.out.println("Yllbwv55061");
    }
    public static void printName37(String[] args) {
        // The body matches every other method in this class, but each method repeats the literal
        // instead of sharing a constant, so editing the text in one method leaves the others
        // unchanged.
        System.out.println("Yllbwv55061");
    }
}
