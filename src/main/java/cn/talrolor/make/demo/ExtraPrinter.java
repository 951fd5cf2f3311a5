/*
 * Prints one fixed literal to standard output from twenty-two static methods, and all of them
 * print the same text. Nothing is kept between calls and no method calls another, so calls can
 * come in any order or be repeated, and each call emits exactly one line. The array argument is
 * not read.
 */
package cn.talrolor.make.demo;

public class ExtraPrinter {

    /**
     * ss is never dereferenced, so passing null is accepted and printLine01(null) still prints one
     * line.
     */
    public static void printLine01(String[] ss) {
        // println adds the line separator, so two calls give two separate lines rather than one
        // joined string.
        System.out.println("Fkjpnj94235");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine05(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine06(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine07(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine08(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine09(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine10(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine11(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine12(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine13(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine14(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine15(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine16(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine17(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine18(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine19(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine20(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    public static void printLine21(String[] ss) {
        System.out.println("Fkjpnj94235");
    }

    /**
     * Behaves exactly like the other twenty-one methods; only its name differs.
     */
    public static void printLine22(String[] ss) {
        System.out.println("Fkjpnj94235");
    }
}
