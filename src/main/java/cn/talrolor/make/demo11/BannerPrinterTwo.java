/*
 * Prints one fixed literal to standard output from forty-one static methods, numbered 01 to 41,
 * all with the same body. The methods read nothing from their String array, share no state and
 * never call one another, so calls can happen in any order, and each adds one identical line to
 * the output. Choosing one method over another changes only the name called.
 */
package cn.talrolor.make.demo11;

/**
 * Declares only static methods and no fields, so no instance is needed and no call can affect a
 * later one.
 */
public class BannerPrinterTwo {
    /**
     * Because args is never read, null, empty and non-empty arrays all give the same result: one
     * printed line.
     */
    public static void printLine01(String[] args) {
        // println writes the literal followed by the platform line separator, so for example four
        // calls leave four identical lines.
        System.out.println("Omgewq19778");
     }

    public static void printLine02(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine03(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine04(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine05(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine06(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine07(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine08(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine09(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine10(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine11(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine12(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine13(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine14(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine15(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine16(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine17(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine18(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine19(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine20(String[] args) {
        System.out.println("Omgewq19778");
     }

    /**
     * The numbers in the names serve only to tell the methods apart; every method from 01 to 41
     * prints the same literal.
     */
    public static void printLine21(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine22(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine23(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine24(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine25(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine26(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine27(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine28(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine29(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine30(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine31(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine32(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine33(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine34(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine35(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine36(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine37(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine38(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine39(String[] args) {
        System.out.println("Omgewq19778");
     }

    public static void printLine40(String[] args) {
        System.out.println("Omgewq19778");
     }

    /**
     * Appending more methods in this pattern changes nothing for existing callers, because no
     * method counts, lists or calls the others.
     */
    public static void printLine41(String[] args) {
        // Output follows whatever System.out refers to when the call runs, so a prior
        // System.setOut redirects this line too.
        System.out.println("Omgewq19778");
     }

}
