/*
 * Forty-nine static methods each print one fixed line to standard output, with no fields or shared
 * state, so they can be called in any order, any number of times and without an instance.
 */
package cn.talrolor.make.jejft25441;

/**
 * The class declares no state and no constructor, so the default public constructor applies and
 * creating an instance changes nothing that these methods use.
 */
public class BetaPrinter {

    /**
     * The result is the same for any args, including null or an empty array, since the output is a
     * constant.
     */
    public static void printName01(String[] args) {
        // println appends the platform line separator after the literal, so one call produces one
        // complete line.
        System.out.println("Ojmysl8915");
    }

    public static void printName02(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName03(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName04(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName05(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName06(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName07(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName08(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName09(String[] args) {
        System.out.println("Ojmysl8915");
    }

    /**
     * Calls from several threads each print a whole line, but the order of those lines follows the
     * order in which the threads reach System.out.
     */
    public static void printName10(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName11(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName12(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName13(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName14(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName15(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName16(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName17(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName18(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName19(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName20(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName21(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName22(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName23(String[] args) {
        System.out.println("Ojmysl8915");
    }

    /**
     * This method and all its siblings print the identical text, so output cannot show which of
     * them was called.
     */
    public static void printName24(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName25(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName26(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName27(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName28(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName29(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName30(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName31(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName32(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName33(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName34(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName35(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName36(String[] args) {
        // An I/O error while writing is not thrown; PrintStream records it and
        // System.out.checkError() reports it afterwards.
        System.out.println("Ojmysl8915");
    }

    public static void printName37(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName38(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName39(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName40(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName41(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName42(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName43(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName44(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName45(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName46(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName47(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName48(String[] args) {
        System.out.println("Ojmysl8915");
    }

    public static void printName49(String[] args) {
        // System.out is looked up at call time, so replacing it with System.setOut before calling
        // redirects this line to the new stream.
        System.out.println("Ojmysl8915");
    }
}
