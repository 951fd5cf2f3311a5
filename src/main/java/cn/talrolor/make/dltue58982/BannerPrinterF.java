/*
 * Holds 22 static methods, and each one prints the same fixed string literal as a single line on
 * standard output. None reads its String array argument, calls another method or keeps state, so
 * the methods are interchangeable in effect and can be called in any order. Suffixes run from 02
 * to 26 with gaps and out-of-order entries; the number in a name never alters what is printed.
 */
package cn.talrolor.make.dltue58982;

/**
 * No fields and no declared constructor; all methods are static.
 */
public class BannerPrinterF {


    /**
     * Named with suffix 23 though it comes first; it ignores args, so null or empty input prints
     * the same line.
     */
    public static void printOwnName23(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName02(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName03(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName05(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName06(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName07(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName08(String[] args) {
        System.out.println("Smmyxu51552");
    }




    /**
     * Writes the literal plus the platform line separator via System.out.println, one complete
     * line per call.
     */
    public static void printOwnName24(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName10(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName25(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName12(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName13(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName14(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName15(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName16(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName17(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName18(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName19(String[] args) {
        System.out.println("Smmyxu51552");
    }




    /**
     * Output follows the current System.out, so redirecting that stream with System.setOut moves
     * this line too.
     */
    public static void printOwnName26(String[] args) {
        System.out.println("Smmyxu51552");
    }




    public static void printOwnName21(String[] args) {
        System.out.println("Smmyxu51552");
    }




    /**
     * Last method in the class; like the others it returns void with printing as its only effect.
     */
    public static void printOwnName22(String[] args) {
        System.out.println("Smmyxu51552");
    }

}
