/*
 * Writes one fixed text line to standard output from each of forty-five static methods that share
 * an identical body. None reads its args array, returns a value or touches a field, so there is no
 * shared state, no required call order and no interaction between the methods; each call yields
 * one line.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Declares no fields and no explicit constructor, so the implicit public constructor is the only
 * way to get an instance, and no member needs one.
 */
public class ProbeAlpha {
    /**
     * Because args is never read, null, an empty array and a full one all give the same output;
     * the name is not main, so the Java launcher will not start the program here.
     */
    public static void printAlpha01(String[] args) {
        // println adds the platform line separator after the literal, and the line goes to
        // whichever stream System.setOut last installed.
        System.out.println("Whoymb64326");
    }

    public static void printAlpha02(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha03(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha04(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha05(String[] args) {
        System.out.println("Whoymb64326");
    }

    /**
     * Nothing records that a method ran, so two calls print two identical lines.
     */
    public static void printAlpha06(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha07(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha08(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha09(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha10(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha11(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha12(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha13(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha14(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha15(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha16(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha17(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha18(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha19(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha20(String[] args) {
        System.out.println("Whoymb64326");
    }

    /**
     * PrintStream.println does not throw IOException; a write failure only sets a flag that
     * System.out.checkError() reports.
     */
    public static void printAlpha21(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha22(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha23(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha24(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha25(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha26(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha27(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha28(String[] args) {
        System.out.println("Whoymb64326");
    }

    /**
     * Static, so callers invoke it as ProbeAlpha.printAlpha29(...) with no object; it returns
     * void, leaving the caller nothing to check.
     */
    public static void printAlpha29(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha30(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha31(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha32(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha33(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha34(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha35(String[] args) {
        // The literal is the same in every method here, so the output alone cannot tell which of
        // them ran.
        System.out.println("Whoymb64326");
    }

    public static void printAlpha36(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha37(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha38(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha39(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha40(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha41(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha42(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha43(String[] args) {
        System.out.println("Whoymb64326");
    }

    public static void printAlpha44(String[] args) {
        System.out.println("Whoymb64326");
    }

    /**
     * Last of the group; no method calls another, so adding or removing one touches nothing else.
     */
    public static void printAlpha45(String[] args) {
        System.out.println("Whoymb64326");
    }

}
