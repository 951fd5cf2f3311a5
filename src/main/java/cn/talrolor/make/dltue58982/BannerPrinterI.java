/*
 * Holds 34 static methods, each printing one fixed string literal as a line on standard output. No
 * method reads its String array parameter, calls another method or keeps state, so repeated or
 * reordered calls just repeat the identical line. Suffixes run from 01 to 37, with gaps and a few
 * numbers placed out of sequence.
 */
package cn.talrolor.make.dltue58982;

/**
 * No fields and no declared constructor; every method is static.
 */
public class BannerPrinterI {


    /**
     * Ignores args, so a null or empty array is accepted and the printed line is the same.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName02(String[] args) {
        System.out.println("Tpruqe68503");
    }




    /**
     * Suffix 34 stands where 03 would be; behaviour is the same as every other method here.
     */
    public static void printOwnName34(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName05(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName06(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName07(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName08(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName09(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName10(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName11(String[] args) {
        System.out.println("Tpruqe68503");
    }




    /**
     * The output goes to whatever System.out refers to when called, so redirection with
     * System.setOut captures it.
     */
    public static void printOwnName35(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName13(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName36(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName15(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName16(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName17(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName18(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName19(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName20(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName21(String[] args) {
        System.out.println("Tpruqe68503");
    }




    /**
     * Returns void and throws nothing itself; one printed line is its whole effect.
     */
    public static void printOwnName37(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName23(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName24(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName25(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName26(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName27(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName28(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName29(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName30(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName31(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName32(String[] args) {
        System.out.println("Tpruqe68503");
    }




    public static void printOwnName33(String[] args) {
        // Final method; it ignores args and prints the shared literal like the rest of the class.
        System.out.println("Tpruqe68503");
    }

}
