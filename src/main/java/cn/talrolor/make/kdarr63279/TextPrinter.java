/*
 * Emits a single fixed text line to standard output through many interchangeable static methods.
 * They hold no fields, read none of their arguments and return nothing, so the only effect of a
 * call is one more line on System.out. Callers can invoke any of them in any order, repeatedly, or
 * from several threads.
 */
package cn.talrolor.make.kdarr63279;

public class TextPrinter {
    public static void printLine01(String[] args) {
        // The args array is accepted but not used, so a null array, an empty one or one with
        // values prints the same text.
        System.out.println("Kbefit42297");
    }

    public static void printLine02(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine03(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine04(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine05(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine06(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine07(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine08(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine09(String[] args) {
        System.out.println("Kbefit42297");
    }

    /**
     * println writes the string followed by the line separator, so ten calls produce ten separate
     * lines rather than one joined line.
     */
    public static void printLine10(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine11(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine12(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine13(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine14(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine15(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine16(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine17(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine18(String[] args) {
        System.out.println("Kbefit42297");
    }

    /**
     * Output order across threads follows the order in which calls reach System.out. PrintStream
     * locks for each call, so each line is written whole.
     */
    public static void printLine19(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine20(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine21(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine22(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine23(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine24(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine25(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine26(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine27(String[] args) {
        System.out.println("Kbefit42297");
    }

    /**
     * If System.setOut has replaced standard output, these lines go to the new stream instead,
     * because nothing here caches the stream.
     */
    public static void printLine28(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine29(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine30(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine31(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine32(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine33(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine34(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine35(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine36(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine37(String[] args) {
        System.out.println("Kbefit42297");
    }

    public static void printLine38(String[] args) {
        // As in the methods above, the text is a literal copied into this method, so changing the
        // printed line means editing each method separately to keep the output consistent.
        System.out.println("Kbefit42297");
    }
}
