/*
 * Contains thirteen static methods that each print the same fixed literal as one line on standard
 * output. None of them reads its argument or keeps state, so every call is independent of the
 * others.
 */
package cn.talrolor.make.kdarr63279;

public class PrinterBatchE {

    /**
     * println writes the literal and the line separator to the stream System.out holds at call
     * time, so calling System.setOut first redirects the line. On Android that stream goes to
     * logcat by default.
     */
    public static void printName01(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName02(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName03(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName04(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName05(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName06(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName07(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName08(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName09(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName10(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName11(String[] args) {
        System.out.println("Uryrmr90632");
    }

    public static void printName12(String[] args) {
        System.out.println("Uryrmr90632");
    }

    /**
     * Last of the thirteen; calling each one once yields thirteen identical lines.
     */
    public static void printName13(String[] args) {
        System.out.println("Uryrmr90632");
    }

}
