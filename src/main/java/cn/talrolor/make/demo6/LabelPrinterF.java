/*
 * Holds 16 static methods, each printing the same fixed label literal and a line break to standard
 * output. They take a String array they never read and keep no state, so every call has the same
 * effect.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterF {
    /**
     * Null or empty args make no difference, as the body is one println of a constant.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    /**
     * Like the other label classes, it writes to System.out, so on Android the line reaches the
     * log rather than the screen.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Kbvgsf99959");
    }

    /**
     * The last of the sixteen; calling all of them once writes sixteen identical lines.
     */
    public static void printLabel16(String[] args) {
        System.out.println("Kbvgsf99959");
    }
}
