/*
 * Holds static methods that each write one fixed string literal, followed by the line separator,
 * to standard output through System.out.println. The methods keep no fields and share no state, so
 * they can be called in any order, any number of times and from any thread. Each call adds exactly
 * one line, and the text never depends on the argument passed in.
 */
package cn.talrolor.make.demo4;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance adds
 * nothing because every member is static. Callers use the class name, as in
 * AlphaPrinter.printLine05(null).
 */
public class AlphaPrinter {

    /**
     * Prints one line. The body never dereferences args, so a null array, an empty array or a long
     * one all give the same output and none of them throws.
     */
    public static void printLine01(String[] args) {
        // The line goes to whatever stream System.out holds at call time. System.setOut can
        // redirect it, for example to a ByteArrayOutputStream in a test that checks the printed
        // text.
        System.out.println("Knjxai9716");
    }

    public static void printLine02(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine03(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine04(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine05(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine06(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine07(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine08(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine09(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine10(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine11(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine12(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine13(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine14(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine15(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine16(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine17(String[] args) {
        System.out.println("Knjxai9716");
    }

    /**
     * Matches its neighbours exactly, so swapping a call to printLine18 for any other printLine
     * method in this class leaves the output unchanged.
     */
    public static void printLine18(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine19(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine20(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine21(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine22(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine23(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine24(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine25(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine26(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine27(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine28(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine29(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine30(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine31(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine32(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine33(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine34(String[] args) {
        System.out.println("Knjxai9716");
    }

    public static void printLine35(String[] args) {
        System.out.println("Knjxai9716");
    }

    /**
     * This is the last of thirty-six methods, printLine01 through printLine36, and all of them
     * print the identical literal. Any new method added here must also be static to be callable
     * the same way.
     */
    public static void printLine36(String[] args) {
        System.out.println("Knjxai9716");
    }
}
