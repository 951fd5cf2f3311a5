/*
 * Prints a fixed identifier line to standard output from each static method, printOwnName01
 * through printOwnName44. The method names match those in ClassNameLogger, but the literal printed
 * here is different. The class qualifier at the call site decides which string appears. No method
 * reads its argument or any shared state, so calls are independent and each adds exactly one line
 * of output.
 */
package cn.talrolor.make.kdarr63279;

/**
 * ClassNamePrinter类，用于打印固定的标识字符串
 */
public class ClassNamePrinter {
    /**
     * The String array parameter is ignored. Passing null, an empty array or real arguments all
     * print the same line, and nothing is returned.
     */
    public static void printOwnName01(String[] args) {
        // println ends the text with the platform line separator. The destination is whatever
        // stream System.out refers to at call time, so a prior System.setOut redirects it.
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName02(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName03(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName04(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName05(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName06(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName07(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName08(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName09(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName11(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName17(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName18(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName19(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName20(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName21(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName22(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName23(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName24(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName25(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName26(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName27(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName28(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName29(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName30(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName31(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName32(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName33(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName34(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName35(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName36(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName37(String[] args) {
        System.out.println("Msgdtg78849");
    }
    /**
     * Methods numbered 38 and above exist only in this class. Switching a call site from
     * ClassNamePrinter to ClassNameLogger for these numbers breaks compilation.
     */
    public static void printOwnName38(String[] args) {
        // Identical to the lower-numbered methods. Each body holds its own copy of the literal, so
        // a change to the identifier must be made in every method.
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName39(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName40(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName41(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName42(String[] args) {
        System.out.println("Msgdtg78849");
    }
    public static void printOwnName43(String[] args) {
        System.out.println("Msgdtg78849");
    }
    /**
     * Highest-numbered method. Like the others, calling it has no effect beyond printing the
     * identifier once.
     */
    public static void printOwnName44(String[] args) {
        System.out.println("Msgdtg78849");
    }
}
