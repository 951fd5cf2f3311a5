/*
 * Writes one constant line to standard output from seventeen static methods that share a body and
 * ignore their String array. They keep no state, so any call order gives the same run of identical
 * lines.
 */
package cn.talrolor.make.demo5;

public class NamePrinterD {
    /**
     * This is not an entry point despite the main-like parameter; the runtime launches only a
     * method named main.
     */
    public static void printClassName01(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName02(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName03(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName04(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName05(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName06(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName07(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName08(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName09(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName10(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName11(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName12(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName13(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName14(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName15(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName16(String[] args) {
        System.out.println("Chmyjs57321");
    }
    public static void printClassName17(String[] args) {
        // Each of the seventeen methods holds its own copy of the literal in source, so changing
        // the text means editing every method to keep their output matching.
        System.out.println("Chmyjs57321");
    }
}
