/*
 * Holds 35 static methods that each print the same fixed string literal as one line on standard
 * output. The argument array is never read and nothing is shared between calls, so the methods are
 * independent of one another, and calling any of them, in any order, produces identical output.
 */
package cn.talrolor.make.dltue58982;

/**
 * Has no fields and only the compiler-supplied constructor; every method is static and is called
 * on the class itself.
 */
public class BannerPrinterB {


    /**
     * Ignores args entirely, so a null or empty array is accepted and gives the same result as a
     * full one.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName02(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName03(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName05(String[] args) {
        System.out.println("Rhhymq14741");
    }




    /**
     * The suffixes jump here (05, then 36, then 07), but the body is the same as its neighbours;
     * only the name differs.
     */
    public static void printOwnName36(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName07(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName37(String[] args) {
        System.out.println("Rhhymq14741");
    }




    /**
     * Each call writes the literal plus the platform line separator through System.out.println,
     * adding exactly one line.
     */
    public static void printOwnName38(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName39(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName11(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName12(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName13(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName14(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName15(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName16(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName17(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName18(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName19(String[] args) {
        System.out.println("Rhhymq14741");
    }




    /**
     * Output follows the current System.out, so redirecting that stream with System.setOut moves
     * this line with it.
     */
    public static void printOwnName40(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName21(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName22(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName23(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName24(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName41(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName26(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName27(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName28(String[] args) {
        System.out.println("Rhhymq14741");
    }




    /**
     * Returns nothing and keeps no state, so repeating the call just repeats the same line.
     */
    public static void printOwnName42(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName30(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName31(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName32(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName43(String[] args) {
        System.out.println("Rhhymq14741");
    }




    public static void printOwnName34(String[] args) {
        System.out.println("Rhhymq14741");
    }




    /**
     * Last method of the class; it ignores args and prints the shared literal like every other
     * method here.
     */
    public static void printOwnName35(String[] args) {
        System.out.println("Rhhymq14741");
    }

}
