/*
 * Provides three static methods that each print the same fixed label line to standard output,
 * ignoring their argument.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterG {
    public static void printLabel01(String[] args) {
        System.out.println("Kqlxuv83978");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Kqlxuv83978");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Kqlxuv83978");
    }
}
