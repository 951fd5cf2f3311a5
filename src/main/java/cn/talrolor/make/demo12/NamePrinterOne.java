/*
 * Forty-one static methods, printName01 to printName41, each writing the fixed line Vfokdu40444 to
 * standard output. The methods share no fields or helpers, so any of them can be called alone or
 * repeatedly without affecting another. In the source, 26 and 29 trade places, giving the order
 * 25, 29, 27, 28, 26, 30. Java resolves static calls by name and parameter types, so this order
 * changes nothing at run time.
 */
package cn.talrolor.make.demo12;

public class NamePrinterOne {

    /**
     * The method ignores args entirely, so printName01(null) prints Vfokdu40444 followed by a line
     * separator and returns normally.
     */
    public static void printName01(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName02(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName03(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName04(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName05(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName06(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName07(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName08(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName09(String[] args) {
        System.out.println("Vfokdu40444");
    }

    /**
     * Each call does exactly one println, so ten calls give ten identical lines.
     */
    public static void printName10(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName11(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName12(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName13(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName14(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName15(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName16(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName17(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName18(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName19(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName20(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName21(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName22(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName23(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName24(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName25(String[] args) {
        System.out.println("Vfokdu40444");
    }

    /**
     * printName29 sits between 25 and 27 in the file; declaration order has no effect on which
     * body runs, since each call resolves by method name.
     */
    public static void printName29(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName27(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName28(String[] args) {
        System.out.println("Vfokdu40444");
    }

    /**
     * Anyone reading on from printName25 finds 29 first and meets 26 only here, after 28; the
     * method itself behaves like every other printName.
     */
    public static void printName26(String[] args) {
        System.out.println("Vfokdu40444");
    }

    /**
     * From printName30 on, the numbering runs in order again up to 41.
     */
    public static void printName30(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName31(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName32(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName33(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName34(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName35(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName36(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName37(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName38(String[] args) {
        System.out.println("Vfokdu40444");
    }

    public static void printName39(String[] args) {
        System.out.println("Vfokdu40444");
    }

    /**
     * PrintStream does not throw IOException on a failed write; it sets an error flag readable
     * through System.out.checkError(), so this method returns normally either way.
     */
    public static void printName40(String[] args) {
        System.out.println("Vfokdu40444");
    }

    /**
     * This is the highest number in the class; with 01 to 41 all present, a new method needs 42 or
     * another unused suffix, since a repeated name with the same parameters will not compile.
     */
    public static void printName41(String[] args) {
        System.out.println("Vfokdu40444");
    }
}
