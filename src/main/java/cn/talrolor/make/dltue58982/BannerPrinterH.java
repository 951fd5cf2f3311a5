/*
 * Holds 23 static methods, each writing the same fixed string literal as one line to standard
 * output. The String array argument is never read, and there is no state or call between methods,
 * so any call, in any order, prints the identical line. Suffixes run from 01 to 27, with some gaps
 * and some entries out of order.
 */
package cn.talrolor.make.dltue58982;

/**
 * Stateless class with only static methods and the compiler-supplied constructor.
 */
public class BannerPrinterH {


    /**
     * Never reads args, so null, empty or filled arrays all give the same single line.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName02(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName03(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName05(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName06(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName07(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName08(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName09(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName10(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName11(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName12(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName13(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName14(String[] args) {
        System.out.println("Svlwbt18021");
    }




    /**
     * Suffix 24 appears between 14 and 16; the number changes only the name, not the printed text.
     */
    public static void printOwnName24(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName16(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName17(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName25(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName19(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName20(String[] args) {
        System.out.println("Svlwbt18021");
    }




    /**
     * System.out.println adds the platform line separator, so each call contributes exactly one
     * line.
     */
    public static void printOwnName26(String[] args) {
        System.out.println("Svlwbt18021");
    }




    public static void printOwnName27(String[] args) {
        System.out.println("Svlwbt18021");
    }




    /**
     * Last method of the class; it prints the same literal and returns nothing.
     */
    public static void printOwnName23(String[] args) {
        System.out.println("Svlwbt18021");
    }

}
