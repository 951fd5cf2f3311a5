/*
 * Prints one fixed literal to standard output from sixteen static methods with identical bodies,
 * numbered 01 to 16. None reads its String array or keeps state, so calls can come in any order
 * and each yields exactly one line.
 */
package cn.talrolor.make.demo11;

/**
 * Declares no fields, so static calls cannot share or change any data.
 */
public class BannerPrinterSeven {
    /**
     * A null or empty args array gives the same output as any other, since the parameter is never
     * read; println adds the line separator.
     */
    public static void printLine01(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine02(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine03(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine04(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine05(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine06(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine07(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine08(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine09(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine10(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine11(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine12(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine13(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine14(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine15(String[] args) {
        System.out.println("Qyajtt78824");
     }

    public static void printLine16(String[] args) {
        System.out.println("Qyajtt78824");
     }

}
