/*
 * Prints one fixed text line to standard output from a set of interchangeable static methods. The
 * class holds no fields, and no method depends on another, so they may be called in any order.
 */
package cn.talrolor.make.demo8;

public class BannerPrinterFour {

    /**
     * The args array is never read, so null or empty input changes nothing.
     */
    public static void printClassName01(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName02(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName03(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName04(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName05(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName06(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName07(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName08(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName09(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName10(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName11(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName12(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName13(String[] args) {
        System.out.println("Xxhruf12005");
    }

    public static void printClassName14(String[] args) {
        // Two calls, to this method or any sibling, print the same line twice, since nothing is
        // remembered between calls.
        System.out.println("Xxhruf12005");
    }
}
