/*
 * Holds seven static methods that each write the fixed literal Tbxbys34936 as one line to standard
 * output, with no state shared between calls.
 */
package cn.talrolor.make.demo3;

public class PrinterGolf {
    /**
     * The literal is eleven characters, so each call writes twelve characters with \n, and one
     * call to each of the seven gives 84 characters.
     */
    public static void printGolf01(String[] args) {
        System.out.println("Tbxbys34936");
    }

    public static void printGolf02(String[] args) {
        System.out.println("Tbxbys34936");
    }

    public static void printGolf03(String[] args) {
        System.out.println("Tbxbys34936");
    }

    public static void printGolf04(String[] args) {
        System.out.println("Tbxbys34936");
    }

    public static void printGolf05(String[] args) {
        System.out.println("Tbxbys34936");
    }

    public static void printGolf06(String[] args) {
        System.out.println("Tbxbys34936");
    }

    public static void printGolf07(String[] args) {
        System.out.println("Tbxbys34936");
    }
}
