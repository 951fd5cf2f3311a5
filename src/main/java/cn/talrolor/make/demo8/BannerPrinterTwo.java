/*
 * Holds static methods that each print one identical fixed line to standard output. They ignore
 * their args array and keep no state, so they can run in any order.
 */
package cn.talrolor.make.demo8;

public class BannerPrinterTwo {

    public static void printClassName01(String[] args) {
        System.out.println("Xqgono77901");
    }

    public static void printClassName02(String[] args) {
        System.out.println("Xqgono77901");
    }

    public static void printClassName03(String[] args) {
        System.out.println("Xqgono77901");
    }

    public static void printClassName04(String[] args) {
        System.out.println("Xqgono77901");
    }

    public static void printClassName05(String[] args) {
        System.out.println("Xqgono77901");
    }

    public static void printClassName06(String[] args) {
        System.out.println("Xqgono77901");
    }

    /**
     * Repeated calls print repeated lines; nothing is remembered.
     */
    public static void printClassName07(String[] args) {
        System.out.println("Xqgono77901");
    }
}
