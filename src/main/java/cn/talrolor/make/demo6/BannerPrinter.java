/*
 * Writes one fixed line of text to standard output through any of thirty-five static methods,
 * printBanner01 to printBanner35, which all have the same body. The class has no fields, so it
 * keeps no state and needs no instance, and the methods can be called in any order. Each call
 * writes exactly one line whatever came before it. Every method prints the same literal, so output
 * from one cannot be told apart from output from any other.
 */
package cn.talrolor.make.demo6;

public class BannerPrinter {
    /**
     * One println writes the literal followed by the line separator, so two calls give two
     * separate lines rather than one joined string.
     */
    public static void printBanner01(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner02(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner03(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner04(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner05(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner06(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner07(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner08(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner09(String[] args) {
        System.out.println("Qfcauy98349");
    }

    /**
     * Same body as printBanner01. Each method holds its own copy of the literal rather than
     * sharing a constant, so editing the text here alone makes this method's output differ from
     * the rest.
     */
    public static void printBanner10(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner11(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner12(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner13(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner14(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner15(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner16(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner17(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner18(String[] args) {
        System.out.println("Qfcauy98349");
    }

    /**
     * Calling several banner methods in a row writes one identical line per call; nothing is
     * buffered or merged between calls.
     */
    public static void printBanner19(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner20(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner21(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner22(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner23(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner24(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner25(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner26(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner27(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner28(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner29(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner30(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner31(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner32(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner33(String[] args) {
        System.out.println("Qfcauy98349");
    }

    public static void printBanner34(String[] args) {
        System.out.println("Qfcauy98349");
    }

    /**
     * Calling all thirty-five methods in turn writes thirty-five identical lines.
     */
    public static void printBanner35(String[] args) {
        System.out.println("Qfcauy98349");
    }
}
