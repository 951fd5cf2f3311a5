/*
 * Holds forty static methods, printOwnName01 to printOwnName40, each writing one fixed string
 * literal, followed by a line separator, to System.out. No method reads its args parameter, so an
 * empty array or null gives the same output. The class declares no fields and no constructor, so
 * it keeps no state between calls, and calling the methods in any order or repeatedly prints the
 * same line each time. Its literal differs from the ones printed by the other NamePrinter classes
 * in this package.
 */
package cn.talrolor.make.dltue58982;

/**
 * Only the implicit public no-argument constructor exists; all behaviour is reached through static
 * calls, so no instance is needed.
 */
public class NamePrinterBeta {
    /**
     * The parameter is ignored and nothing is returned; the single effect is one line on standard
     * output.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName02(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName03(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName04(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName05(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName06(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName07(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName08(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName09(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName11(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName17(String[] args) {
        System.out.println("Htqfmc15167");
    }
    /**
     * Like every method here, this one repeats the same literal, so the output does not depend on
     * which numbered method is called.
     */
    public static void printOwnName18(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName19(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName20(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName21(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName22(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName23(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName24(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName25(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName26(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName27(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName28(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName29(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName30(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName31(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName32(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName33(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName34(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName35(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName36(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName37(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName38(String[] args) {
        System.out.println("Htqfmc15167");
    }
    public static void printOwnName39(String[] args) {
        System.out.println("Htqfmc15167");
    }
    /**
     * Final method of the forty; changing the printed text requires editing each body, because no
     * shared constant exists.
     */
    public static void printOwnName40(String[] args) {
        System.out.println("Htqfmc15167");
    }
}
