/*
 * Forty-five static methods, printLine01 through printLine45, each write one identical fixed
 * string as a line to System.out. None reads its argument, returns a value or touches shared
 * state, so they can be called in any order and any number of times, each call adding exactly one
 * line of output.
 */
package cn.talrolor.make.demo4;

public class EchoPrinterFour {

    /**
     * printLine01 ignores args entirely; passing null, an empty array or a long array all yield
     * the same single line.
     */
    public static void printLine01(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine02(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine03(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine04(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine05(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine06(String[] args) {
        System.out.println("Hxefwc80109");
    }

    /**
     * Because the output is a constant literal, calling this method twice prints two identical
     * lines; nothing records how often it ran.
     */
    public static void printLine07(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine08(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine09(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine10(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine11(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine12(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine13(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine14(String[] args) {
        System.out.println("Hxefwc80109");
    }

    /**
     * Output goes through System.out, so if a caller has replaced that stream with System.setOut,
     * the line lands in the new stream instead of the console.
     */
    public static void printLine15(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine16(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine17(String[] args) {
        System.out.println("Hxefwc80109");
    }

    /**
     * The String[] signature has the shape of a main method, but the name differs, so the JVM will
     * not use it as an entry point.
     */
    public static void printLine18(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine19(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine20(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine21(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine22(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine23(String[] args) {
        System.out.println("Hxefwc80109");
    }

    /**
     * Each method holds its own copy of the literal, so changing it here alone would make this
     * method differ from its forty-four siblings.
     */
    public static void printLine24(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine25(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine26(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine27(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine28(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine29(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine30(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine31(String[] args) {
        System.out.println("Hxefwc80109");
    }

    /**
     * println appends the platform line separator after the text, so each call ends its own line
     * rather than running into the next output.
     */
    public static void printLine32(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine33(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine34(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine35(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine36(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine37(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine38(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine39(String[] args) {
        System.out.println("Hxefwc80109");
    }

    /**
     * The argument never causes an exception, since the array is never dereferenced.
     */
    public static void printLine40(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine41(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine42(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine43(String[] args) {
        System.out.println("Hxefwc80109");
    }

    public static void printLine44(String[] args) {
        System.out.println("Hxefwc80109");
    }

    /**
     * printLine45 is the last method and prints exactly what printLine01 prints, so callers get
     * the same output from any of the forty-five.
     */
    public static void printLine45(String[] args) {
        System.out.println("Hxefwc80109");
    }

}
