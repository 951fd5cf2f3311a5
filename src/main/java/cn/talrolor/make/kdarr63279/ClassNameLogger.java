/*
 * Prints a fixed identifier line to standard output from each static method of ClassNameLogger,
 * printOwnName01 through printOwnName37. Every method has the same one-line body, none reads its
 * argument, and the class keeps no fields. Calls therefore don't depend on each other and can run
 * in any order, each adding one line to System.out.
 */
package cn.talrolor.make.kdarr63279;

/**
 * ClassNameLogger用于在控制台打印固定的标识字符串。
 */
public class ClassNameLogger {
    /**
     * Takes an array shaped like a main method's parameter but never reads it, so null, an empty
     * array or any contents give the same result. The method returns nothing, and its only effect
     * is one line of output.
     */
    public static void printOwnName01(String[] args) {
        // println adds the platform line separator, so each call writes the identifier followed by
        // one newline. Where the line goes depends on whichever stream System.setOut last
        // installed.
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName02(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName03(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName04(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName05(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName06(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName07(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName08(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName09(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Nfrckq58157");
    }
    /**
     * Same body as every other method here. The literal is repeated instead of kept in a shared
     * constant, so changing the identifier means editing each method separately.
     */
    public static void printOwnName11(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName17(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName18(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName19(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName20(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName21(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName22(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName23(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName24(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName25(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName26(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName27(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName28(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName29(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName30(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName31(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName32(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName33(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName34(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName35(String[] args) {
        System.out.println("Nfrckq58157");
    }
    public static void printOwnName36(String[] args) {
        System.out.println("Nfrckq58157");
    }
    /**
     * Last numbered method in this class. ClassNamePrinter uses the same names but numbers them up
     * to 44, so a call to a number above 37 compiles only against that class.
     */
    public static void printOwnName37(String[] args) {
        System.out.println("Nfrckq58157");
    }
}
