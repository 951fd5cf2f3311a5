/*
 * Offers two static methods that each print the same fixed label line to standard output and
 * ignore args.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterE {
    public static void printLabel01(String[] args) {
        System.out.println("Jwrtxi15375");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Jwrtxi15375");
    }
}
