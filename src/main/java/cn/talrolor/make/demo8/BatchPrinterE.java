/*
 * Defines forty-five static methods, each of which prints one and the same constant text as a
 * single line on standard output. None returns a value, reads its String array parameter or
 * touches a field, since the class declares none. Calling any of them n times therefore yields
 * exactly n identical lines, whatever the order. The methods do not call one another, so changing
 * or removing one leaves the rest unaffected.
 */
package cn.talrolor.make.demo8;

/**
 * The class keeps no state, so there is nothing to initialise before a call and nothing to reset
 * between calls.
 */
public class BatchPrinterE {

    /**
     * Prints the text once per call; for example, calling this and then the next method gives two
     * identical lines.
     */
    public static void printLine1(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine2(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine3(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine4(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine5(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine6(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine7(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    /**
     * A null or empty args array is accepted, because the body never dereferences it.
     */
    public static void printLine8(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine9(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine10(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine11(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine12(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine13(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine14(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine15(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine16(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    /**
     * println appends the line separator, so output from consecutive calls never runs together on
     * one line.
     */
    public static void printLine17(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine18(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine19(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine20(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine21(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine22(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    /**
     * Its output depends only on the literal in its body, not on the argument.
     */
    public static void printLine23(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine24(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine25(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    /**
     * Being static, it needs no instance of the class; call it through the class name.
     */
    public static void printLine26(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine27(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine28(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine29(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine30(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine31(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine32(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine33(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine34(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    /**
     * If System.out has been closed or set to a failing stream, PrintStream records the error
     * instead of throwing, so the call still returns normally.
     */
    public static void printLine35(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine36(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine37(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine38(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine39(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine40(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine41(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine42(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine43(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    public static void printLine44(String[] args) {
        System.out.println("Rjtjyj14169");
    }

    /**
     * Final method of the class; all forty-five print the same literal, so output alone cannot
     * tell which one ran.
     */
    public static void printLine45(String[] args) {
        System.out.println("Rjtjyj14169");
    }

}
