/*
 * Writes one fixed line of text to standard output from thirty-nine static methods,
 * printClassName01 through printClassName39, whose bodies are the same. None of them keep state or
 * call one another, so they can be called in any order and any number of times, with no instance.
 * Each call prints the same literal plus the line separator, whatever array is passed in.
 */
package cn.talrolor.make.demo4;

/**
 * Holds no fields, so nothing one call does can change what a later call prints.
 */
public class NamePrinterA {
    /**
     * Takes a String[] like a main method but is not named main, so the runtime never starts the
     * program here and a caller must invoke it directly. The array is not read, so null, empty or
     * filled arrays all give the same output.
     */
    public static void printClassName01(String[] args) {
        // println appends the line separator after the text, so calling printClassName01 and then
        // printClassName02 yields two identical lines.
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName02(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName03(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName04(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName05(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    /**
     * The literal is a compile-time constant, so every method in this class refers to one interned
     * String instance rather than to separate copies.
     */
    public static void printClassName06(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName07(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName08(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName09(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName10(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName11(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName12(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName13(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName14(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName15(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName16(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName17(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName18(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName19(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName20(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName21(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName22(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName23(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName24(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName25(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName26(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName27(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName28(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName29(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName30(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName31(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName32(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName33(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName34(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName35(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName36(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName37(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    public static void printClassName38(String[] args) {
        System.out.println("Yqxbvs93701");
    }
    /**
     * Output goes through System.out, so if the stream is replaced with System.setOut before a
     * call, the line lands in the new stream instead.
     */
    public static void printClassName39(String[] args) {
        System.out.println("Yqxbvs93701");
    }
}
