/*
 * Provides twenty-eight static methods, printLine01 to printLine28, that each print the same
 * string literal as one line on standard output. No field or shared state links them, so the order
 * and the number of calls only decide how many identical lines appear. Three calls give three
 * copies of the literal, each ending with the line separator.
 */
package cn.talrolor.make.demo4;

/**
 * Every member is static and there are no fields, so any instance made with the implicit public
 * constructor carries no data.
 */
public class BetaPrinter {

    /**
     * The array argument never affects the result, so null is accepted. The method returns once
     * println has handed the text to System.out.
     */
    public static void printLine01(String[] args) {
        // println appends the line separator after the literal, so consecutive calls put each copy
        // on its own line.
        System.out.println("Kqbmic15286");
    }

    public static void printLine02(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine03(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine04(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine05(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine06(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine07(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine08(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine09(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine10(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine11(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine12(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine13(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine14(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine15(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine16(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine17(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine18(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine19(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine20(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine21(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine22(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine23(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine24(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine25(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine26(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine27(String[] args) {
        System.out.println("Kqbmic15286");
    }

    public static void printLine28(String[] args) {
        // The final method of the set prints the same literal as printLine01. Changing the text
        // means editing all twenty-eight method bodies, because the literal is repeated in each
        // one rather than kept in a shared constant.
        System.out.println("Kqbmic15286");
    }
}
