/*
 * Groups seven static methods that each print the same fixed text as one line to standard output;
 * none reads its argument or keeps any state, so calls may come in any order or repeat.
 */
package cn.talrolor.make.demo8;

public class BatchPrinterA {

    public static void printLine1(String[] args) {
        System.out.println("Qnsfrt80862");
    }

    public static void printLine2(String[] args) {
        System.out.println("Qnsfrt80862");
    }

    public static void printLine3(String[] args) {
        System.out.println("Qnsfrt80862");
    }

    public static void printLine4(String[] args) {
        System.out.println("Qnsfrt80862");
    }

    public static void printLine5(String[] args) {
        System.out.println("Qnsfrt80862");
    }

    public static void printLine6(String[] args) {
        System.out.println("Qnsfrt80862");
    }

    public static void printLine7(String[] args) {
        System.out.println("Qnsfrt80862");
    }

}
