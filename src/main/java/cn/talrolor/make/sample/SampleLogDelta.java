/*
 * Collects static methods that share one behaviour: each prints the same fixed literal followed by
 * a line separator to standard output. There is no field, constructor logic or shared state, so
 * the methods do not depend on one another and can run in any order or repeatedly. Callers reach
 * them through the class name, with no instance needed.
 */
package cn.talrolor.make.sample;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance gives access to
 * nothing beyond the static methods.
 */
public class SampleLogDelta {
    /**
     * The printed text depends only on the literal below, so two calls produce identical lines
     * regardless of the arguments passed.
     */
    public static void printDeltaLine01(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine02(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine03(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine04(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine05(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine06(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine07(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine08(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine09(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    /**
     * A null args reference is accepted here, since the body dereferences no parameter; passing
     * new String[0] behaves the same way.
     */
    public static void printDeltaLine10(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine11(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine12(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine13(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine14(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine15(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine16(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine17(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    /**
     * If System.out is null, for example after System.setOut(null), this line throws a
     * NullPointerException before anything is printed.
     */
    public static void printDeltaLine18(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine19(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine20(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine21(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine22(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine23(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine24(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine25(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine26(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine27(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine28(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine29(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine30(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine31(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine32(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine33(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine34(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine35(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine36(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine37(String[] args) {
        System.out.println("Lfjxlt87375");
    }

    public static void printDeltaLine38(String[] args) {
        // The literal holds no format specifiers, so println writes its characters unchanged,
        // encoded with the stream's charset, then the line separator.
        System.out.println("Lfjxlt87375");
    }

}
