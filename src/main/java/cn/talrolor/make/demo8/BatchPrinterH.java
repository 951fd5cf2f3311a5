/*
 * Seven static methods each print the same fixed line to System.out; the String array argument is
 * ignored and no state is kept, so calls may come in any number and in any order.
 */
package cn.talrolor.make.demo8;

public class BatchPrinterH {

    public static void printLine1(String[] args) {
        System.out.println("Rynrbu10968");
    }

    public static void printLine2(String[] args) {
        System.out.println("Rynrbu10968");
    }

    public static void printLine3(String[] args) {
        System.out.println("Rynrbu10968");
    }

    public static void printLine4(String[] args) {
        System.out.println("Rynrbu10968");
    }

    public static void printLine5(String[] args) {
        System.out.println("Rynrbu10968");
    }

    public static void printLine6(String[] args) {
        System.out.println("Rynrbu10968");
    }

    public static void printLine7(String[] args) {
        System.out.println("Rynrbu10968");
    }

}
