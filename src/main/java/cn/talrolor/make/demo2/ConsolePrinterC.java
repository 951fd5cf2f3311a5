/*
 * Prints a single fixed literal to standard output, one line per call, from any of thirty-seven
 * static methods that all emit the same text. The class keeps no fields and the methods never call
 * one another, so none depends on another having run first. Callers may invoke any subset, in any
 * order, as often as they like.
 */
package cn.talrolor.make.demo2;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one; every useful member
 * is static and reachable as ConsolePrinterC.printLineN without an object.
 */
public class ConsolePrinterC {
    public static void printLine1(String[] args) {
        // The literal is passed straight to println, which writes it and then the line separator;
        // nothing is formatted, so the output equals the literal character for character.
        System.out.println("Tlfhlg1424");
    }

    public static void printLine2(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine3(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine4(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine5(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine6(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine7(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine8(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine9(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine10(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    /**
     * Each body repeats the literal rather than referring to a shared constant, so a change meant
     * for all thirty-seven outputs has to be made in every body.
     */
    public static void printLine11(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine12(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine13(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine14(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine15(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine16(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine17(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine18(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine19(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine20(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    /**
     * The parameter has the same type as a main method's argument array, but no method here is
     * named main, so the Java launcher cannot start a program from this class.
     */
    public static void printLine21(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine22(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine23(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine24(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine25(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine26(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine27(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine28(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine29(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine30(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine31(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine32(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine33(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine34(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine35(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine36(String[] args) {
        System.out.println("Tlfhlg1424");
    }

    public static void printLine37(String[] args) {
        // System.out is looked up when the call runs, so after a System.setOut replacement this
        // line goes to the new stream.
        System.out.println("Tlfhlg1424");
    }
}
