/*
 * Four static methods, printLabel1 to printLabel4, each print one fixed token line to standard
 * output, ignoring their argument and keeping no state.
 */
package cn.talrolor.make.qppin1214;

public class BannerPrinterB {
    public static void printLabel1(String[] args) {
        System.out.println("Wpnjxc64157");
    }

    public static void printLabel2(String[] args) {
        System.out.println("Wpnjxc64157");
    }

    public static void printLabel3(String[] args) {
        System.out.println("Wpnjxc64157");
    }

    public static void printLabel4(String[] args) {
        System.out.println("Wpnjxc64157");
    }

}
