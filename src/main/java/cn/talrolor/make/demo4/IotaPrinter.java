/*
 * Collects forty-five static methods, printLine01 through printLine45, and each one writes the
 * same fixed string literal as a single line to standard output. They keep no fields and share
 * nothing, so the only visible effect of a call is one more identical line on System.out, and the
 * calls can run in any order or from several threads. Calling three different methods here prints
 * exactly what three calls to the same method would print. The literal is written out in full in
 * every method body rather than stored in a shared constant.
 */
package cn.talrolor.make.demo4;

/**
 * Every member is static and the class has no fields. An instance made through the implicit public
 * constructor therefore has nothing to hold.
 */
public class IotaPrinter {

    /**
     * The array parameter has no effect on the output, so passing null, an empty array or any
     * other array gives the same single line.
     */
    public static void printLine01(String[] args) {
        // println writes the literal and then the line separator to whatever stream System.out
        // refers to at call time. Redirecting it with System.setOut before the call sends the line
        // elsewhere.
        System.out.println("Nstehy13437");
    }

    public static void printLine02(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine03(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine04(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine05(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine06(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine07(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine08(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine09(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine10(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine11(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine12(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine13(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine14(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine15(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine16(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine17(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine18(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine19(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine20(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine21(String[] args) {
        System.out.println("Nstehy13437");
    }

    /**
     * Behaves exactly like printLine01. The number in the name only tells the methods apart and
     * does not change what is printed.
     */
    public static void printLine22(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine23(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine24(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine25(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine26(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine27(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine28(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine29(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine30(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine31(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine32(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine33(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine34(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine35(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine36(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine37(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine38(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine39(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine40(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine41(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine42(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine43(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine44(String[] args) {
        System.out.println("Nstehy13437");
    }

    public static void printLine45(String[] args) {
        // Closes the set of forty-five methods. Renaming the printed text means changing this body
        // and all forty-four others, because each repeats the literal.
        System.out.println("Nstehy13437");
    }
}
