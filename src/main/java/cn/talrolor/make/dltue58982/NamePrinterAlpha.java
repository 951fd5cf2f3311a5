/*
 * Holds seventeen static methods, printOwnName01 to printOwnName17, each writing the same fixed
 * string literal as one line to System.out. The class has no fields, so calls share no state and
 * can run in any order; the args parameter is never read, so null is accepted.
 */
package cn.talrolor.make.dltue58982;

public class NamePrinterAlpha {
    /**
     * The literal is repeated in every method rather than kept in a constant, so changing the text
     * means editing all seventeen bodies.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName02(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName03(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName04(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName05(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName06(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName07(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName08(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName09(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName11(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Hfhqpu45096");
    }
    public static void printOwnName17(String[] args) {
        // Last method; its output matches every other method in this class.
        System.out.println("Hfhqpu45096");
    }
}
