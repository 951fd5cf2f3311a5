/*
 * Groups static methods with identical bodies: each prints one fixed string literal as a single
 * line on standard output. Nothing is stored between calls and no method calls another, so call
 * order does not matter. The args array is never read, so neither its length nor a null value can
 * change the output.
 */
package cn.talrolor.make.jejft25441;

/**
 * No fields are declared, so concurrent calls share nothing except the System.out stream itself.
 */
public class ConsoleLogger {
    /**
     * Static, so callers invoke it as ConsoleLogger.printName01(...) without an instance; the
     * String array parameter only shapes the signature and its contents are not read.
     */
    public static void printName01(String[] args) {
        // If System.out has been replaced through System.setOut, the line goes to that stream
        // instead of the console.
        System.out.println("Aqswgk65683");
    }
    public static void printName02(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName03(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName04(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName05(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName06(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName07(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName08(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName09(String[] args) {
        System.out.println("Aqswgk65683");
    }
    /**
     * Behaves exactly like printName01; the number in the method name has no effect on what is
     * printed.
     */
    public static void printName10(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName11(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName12(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName13(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName14(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName15(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName16(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName17(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName18(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName19(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName20(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName21(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName22(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName23(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName24(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName25(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName26(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName27(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName28(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName29(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName30(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName31(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName32(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName33(String[] args) {
        System.out.println("Aqswgk65683");
    }
    public static void printName34(String[] args) {
        // Returns void like the rest, so a caller gets no result and can only observe the line
        // that appears on the output stream.
        System.out.println("Aqswgk65683");
    }
}
