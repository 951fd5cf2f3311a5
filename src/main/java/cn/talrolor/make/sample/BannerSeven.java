/*
 * Fifteen static methods, printLabel01 to printLabel15, each print the same fixed literal plus a
 * line break to standard output. They keep no state and read nothing from args, so any call order,
 * repeat count or null argument still gives one line per call.
 */
package cn.talrolor.make.sample;

public class BannerSeven {


    /**
     * No instance is needed: callers write BannerSeven.printLabel01 with any argument. The
     * implicit public constructor creates an object that holds nothing.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Tejmci32626");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Tejmci32626");
    }
}
