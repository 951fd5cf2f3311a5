/*
 * Holds thirty-eight static methods that each write one fixed literal, shared by all of them, as a
 * single line on standard output. Nothing is stored between calls and no method calls another.
 * Each can therefore be invoked alone, repeatedly or in any order, without an instance.
 */
package cn.talrolor.make.kdarr63279;

public class PrinterBatchF {

    /**
     * The literal is 11 characters. With a newline separator one call writes 12 characters, and a
     * full pass over all 38 methods writes 456.
     */
    public static void printName01(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName02(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName03(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName04(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName05(String[] args) {
        System.out.println("Wcyffa91291");
    }

    /**
     * println on PrintStream reports write failures through checkError rather than by throwing, so
     * callers that need to know must query checkError after the call.
     */
    public static void printName06(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName07(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName08(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName09(String[] args) {
        System.out.println("Wcyffa91291");
    }

    /**
     * Passing null for args prints the same line, since the array is never dereferenced.
     */
    public static void printName10(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName11(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName12(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName13(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName14(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName15(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName16(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName17(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName18(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName19(String[] args) {
        System.out.println("Wcyffa91291");
    }

    /**
     * On Android this line goes to logcat under the System.out tag rather than to a terminal.
     */
    public static void printName20(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName21(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName22(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName23(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName24(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName25(String[] args) {
        System.out.println("Wcyffa91291");
    }

    /**
     * Each call adds exactly one line break after the literal, so N calls give N lines.
     */
    public static void printName26(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName27(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName28(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName29(String[] args) {
        System.out.println("Wcyffa91291");
    }

    /**
     * The output cannot show which of the thirty-eight methods ran, because all of them print
     * identical text.
     */
    public static void printName30(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName31(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName32(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName33(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName34(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName35(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName36(String[] args) {
        System.out.println("Wcyffa91291");
    }

    public static void printName37(String[] args) {
        System.out.println("Wcyffa91291");
    }

    /**
     * Last method. The number of methods here, 38, is also the number of lines a single pass over
     * the class prints.
     */
    public static void printName38(String[] args) {
        System.out.println("Wcyffa91291");
    }

}
