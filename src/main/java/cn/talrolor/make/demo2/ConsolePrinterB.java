/*
 * Writes one fixed text line to standard output per call. Each of the twenty-eight static methods
 * prints the identical literal, so callers get the same output whichever one they pick. The class
 * has no fields or shared state, so calls need no setup, may come in any order or repeat freely,
 * and no instance is ever required.
 */
package cn.talrolor.make.demo2;

/**
 * Holds only static methods, and nothing here reads or writes instance state, so constructing the
 * class gains nothing beyond the implicit default constructor.
 */
public class ConsolePrinterB {
    public static void printLine1(String[] args) {
        // println appends the platform line separator after the literal, so each call yields
        // exactly one complete line on System.out.
        System.out.println("Slpnca47429");
    }

    public static void printLine2(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine3(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine4(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine5(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine6(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine7(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine8(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine9(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine10(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine11(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine12(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine13(String[] args) {
        // The methods share no constant, so changing the text for every output means editing each
        // of the twenty-eight bodies; editing one alone makes its output differ.
        System.out.println("Slpnca47429");
    }

    public static void printLine14(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine15(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine16(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine17(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine18(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine19(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine20(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine21(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine22(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine23(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine24(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine25(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine26(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine27(String[] args) {
        System.out.println("Slpnca47429");
    }

    public static void printLine28(String[] args) {
        // The line goes to whatever stream System.out refers to at call time, so an earlier
        // System.setOut redirect changes where it lands.
        System.out.println("Slpnca47429");
    }
}
