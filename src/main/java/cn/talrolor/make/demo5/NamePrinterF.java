/*
 * Emits one constant line on standard output from thirty-one static methods, printClassName01
 * through printClassName31, each with the same body. Nothing is stored between calls, so repeated
 * or interleaved calls never change the text, and a sequence of calls yields that many identical
 * lines. The String array parameter is accepted but not consulted.
 */
package cn.talrolor.make.demo5;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance adds nothing,
 * because every method is static.
 */
public class NamePrinterF {
    public static void printClassName01(String[] args) {
        // println does no formatting, so the literal is written character for character, with only
        // the line separator added.
        System.out.println("Exxgbb82492");
    }
    public static void printClassName02(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName03(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName04(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName05(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName06(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName07(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName08(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName09(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName10(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName11(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName12(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName13(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName14(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName15(String[] args) {
        System.out.println("Exxgbb82492");
    }
    /**
     * Because the methods are static, calls bind at compile time to NamePrinterF, and a subclass
     * can only hide them, not override them.
     */
    public static void printClassName16(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName17(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName18(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName19(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName20(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName21(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName22(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName23(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName24(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName25(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName26(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName27(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName28(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName29(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName30(String[] args) {
        System.out.println("Exxgbb82492");
    }
    public static void printClassName31(String[] args) {
        // This is the thirty-first method; calling all thirty-one once each prints thirty-one
        // identical lines.
        System.out.println("Exxgbb82492");
    }
}
