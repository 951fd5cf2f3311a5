/*
 * Thirty-three static methods, printMessage01 to printMessage33, each write one fixed text as a
 * single line to standard output. They keep no state and call only System.out.println, so they may
 * be called in any order and any number of times, with no AlphaPrinter instance needed.
 */
package cn.talrolor.make.demo6;

/**
 * No fields or constructors are declared, so only the implicit public no-argument constructor
 * exists; since every member is static, an instance is never required.
 */
public class AlphaPrinter {
    /**
     * Null, an empty array or any other args give the same output, because the printed text is a
     * literal.
     */
    public static void printMessage01(String[] args) {
        // println adds the line separator after the text, so N calls produce exactly N lines.
        System.out.println("Sayiww2562");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Sayiww2562");
    }

    /**
     * The numeric suffix only tells the names apart; printMessage10 prints exactly what
     * printMessage01 prints.
     */
    public static void printMessage10(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Sayiww2562");
    }

    /**
     * On Android, text written to System.out ends up in the device log rather than on any screen.
     */
    public static void printMessage21(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage30(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage31(String[] args) {
        System.out.println("Sayiww2562");
    }

    public static void printMessage32(String[] args) {
        System.out.println("Sayiww2562");
    }

    /**
     * PrintStream does not throw on a failed write; it records the failure in an error flag that
     * checkError reports, so a write failure does not reach the caller as an exception.
     */
    public static void printMessage33(String[] args) {
        System.out.println("Sayiww2562");
    }
}
