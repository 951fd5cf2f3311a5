/*
 * Holds ten static methods, each writing the same constant string plus a line separator to
 * System.out. The class has no fields, so every call behaves the same no matter how many calls
 * came before.
 */
package cn.talrolor.make.demo8;

public class BatchPrinterB {

    /**
     * The args array is never read, so null, an empty array or any contents give the same output.
     */
    public static void printLine1(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine2(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine3(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine4(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine5(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine6(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine7(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine8(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine9(String[] args) {
        System.out.println("Qoidsn25672");
    }

    public static void printLine10(String[] args) {
        System.out.println("Qoidsn25672");
    }

}
