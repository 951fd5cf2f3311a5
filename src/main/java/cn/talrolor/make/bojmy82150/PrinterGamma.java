/*
 * Four static methods each print the same fixed literal as a single line on standard output and
 * keep no state between calls.
 */
package cn.talrolor.make.bojmy82150;

public class PrinterGamma {
    public static void printLine01(String[] args) {
        System.out.println("Fvonqd34853");
    }

    public static void printLine02(String[] args) {
        System.out.println("Fvonqd34853");
    }

    public static void printLine03(String[] args) {
        System.out.println("Fvonqd34853");
    }

    public static void printLine04(String[] args) {
        System.out.println("Fvonqd34853");
    }
}
