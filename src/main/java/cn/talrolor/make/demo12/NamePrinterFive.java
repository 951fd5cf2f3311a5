/*
 * Twenty static methods, each writing the same fixed text, Xrbtai32889, as one line to standard
 * output. The class has no fields and no instance methods. Every call is independent, and calls
 * may happen in any order.
 */
package cn.talrolor.make.demo12;

public class NamePrinterFive {

    /**
     * The args parameter is not read, so null or an empty array produces the same line as any
     * other argument.
     */
    public static void printName01(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName02(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName03(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName04(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName05(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName06(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName07(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName08(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName09(String[] args) {
        System.out.println("Xrbtai32889");
    }

    /**
     * Each method repeats the literal instead of reading a shared constant, so editing the text
     * here leaves every other method printing the old value.
     */
    public static void printName10(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName11(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName12(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName13(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName14(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName15(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName16(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName17(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName18(String[] args) {
        System.out.println("Xrbtai32889");
    }

    public static void printName19(String[] args) {
        System.out.println("Xrbtai32889");
    }

    /**
     * The names printName01 through printName20 run without gaps, so all twenty exist and each
     * prints the identical line.
     */
    public static void printName20(String[] args) {
        System.out.println("Xrbtai32889");
    }
}
