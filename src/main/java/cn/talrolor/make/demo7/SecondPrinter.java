/*
 * Holds 30 static methods that each print the same fixed literal as one line on System.out. They
 * take an unused String[] argument, return nothing and share no field, so callers may invoke any
 * subset in any order with the same result per call.
 */
package cn.talrolor.make.demo7;

/**
 * All members are static, and there is no instance state to initialize, so the implicit
 * constructor does nothing beyond Object's.
 */
public class SecondPrinter {

    /**
     * The literal is 11 characters; with \n as separator each call writes 12 characters, so
     * calling all 30 methods writes 360.
     */
    public static void printLine01(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine02(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine03(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine04(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine05(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine06(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine07(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine08(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine09(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    /**
     * Argument contents never matter: null, an empty array and a full array all give the identical
     * line.
     */
    public static void printLine10(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine11(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine12(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine13(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine14(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine15(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine16(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine17(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine18(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine19(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine20(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    /**
     * The stream is looked up from System.out on every call, so a stream installed by
     * System.setOut is used from then on.
     */
    public static void printLine21(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine22(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine23(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine24(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine25(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine26(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine27(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine28(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    public static void printLine29(String[] ignored) {
        System.out.println("Fksqgb21671");
    }

    /**
     * Last of 30; nothing here indexes the methods, so adding or removing one does not affect the
     * others.
     */
    public static void printLine30(String[] ignored) {
        System.out.println("Fksqgb21671");
    }
}
