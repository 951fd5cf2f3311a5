/*
 * Seventeen static methods each print the same fixed string literal on its own line to standard
 * output. They hold no state and ignore the array they are passed, so any one can stand in for
 * another, and repeated calls simply repeat the line.
 */
package cn.talrolor.make.demo11;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but no instance is ever
 * needed because every member is static.
 */
public class EchoPrinter {
    /**
     * Passing null is fine here because args is never dereferenced, so no NullPointerException can
     * come from this method.
     */
    public static void printBanner01(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner02(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner03(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner04(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner05(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner06(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner07(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner08(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner09(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner10(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner11(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner12(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner13(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner14(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner15(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner16(String[] args) {
        System.out.println("Lkwamd75486");
    }

    public static void printBanner17(String[] args) {
        System.out.println("Lkwamd75486");
    }
}
