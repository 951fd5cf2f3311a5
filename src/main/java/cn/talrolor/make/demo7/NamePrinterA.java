/*
 * Holds thirty-three static methods that each print one identical string literal, followed by a
 * line separator, to System.out. There are no fields, so nothing is shared between calls and no
 * call order matters. The methods need no instance.
 */
package cn.talrolor.make.demo7;

public class NamePrinterA {
    /**
     * The words argument is not consulted, so a null array is accepted and cannot cause a
     * NullPointerException here; every call yields the same single line.
     */
    public static void printOwnName01(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName02(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName03(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName04(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName05(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName06(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName07(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName08(String[] words) {
        System.out.println("Bwydvg85143");
    }
    /**
     * Calling printOwnName09 twice prints two identical lines, as nothing records that the text
     * was already written.
     */
    public static void printOwnName09(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName10(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName11(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName12(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName13(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName14(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName15(String[] words) {
        System.out.println("Bwydvg85143");
    }
    /**
     * Returns void and throws nothing of its own. If System.out fails, PrintStream sets its error
     * flag for checkError instead of throwing.
     */
    public static void printOwnName16(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName17(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName18(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName19(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName20(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName21(String[] words) {
        System.out.println("Bwydvg85143");
    }
    /**
     * Every numbered method in this class is interchangeable with the rest: the bodies are
     * identical, so swapping one call for another leaves the output unchanged.
     */
    public static void printOwnName22(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName23(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName24(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName25(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName26(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName27(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName28(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName29(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName30(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName31(String[] words) {
        System.out.println("Bwydvg85143");
    }
    public static void printOwnName32(String[] words) {
        System.out.println("Bwydvg85143");
    }
    /**
     * Final method of the thirty-three; its output matches printOwnName01 character for character.
     */
    public static void printOwnName33(String[] words) {
        System.out.println("Bwydvg85143");
    }
}
