/*
 * Provides 31 static methods that all print one identical fixed literal as a line to System.out.
 * No argument is read and no state is kept, so every call is independent of the others and of its
 * position in any sequence.
 */
package cn.talrolor.make.demo7;

/**
 * Declares only static methods, so it is used through the class name and never needs to be
 * instantiated.
 */
public class SixthPrinter {

    /**
     * Each call writes the 11-character literal plus the separator. Output from this method alone
     * cannot be told apart from that of any other method in this class.
     */
    public static void printLine01(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine02(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine03(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine04(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine05(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine06(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine07(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine08(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine09(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine10(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    /**
     * PrintStream.println does not throw IOException; a write failure is only visible through
     * System.out.checkError().
     */
    public static void printLine11(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine12(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine13(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine14(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine15(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine16(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine17(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine18(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine19(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine20(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    /**
     * A null argument is accepted since the array is never touched; the only visible effect of the
     * call is the printed line.
     */
    public static void printLine21(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine22(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine23(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine24(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine25(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine26(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine27(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine28(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine29(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    public static void printLine30(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }

    /**
     * Last of 31; calling all once, with \n as separator, writes 31 × 12 = 372 characters.
     */
    public static void printLine31(String[] ignored) {
        System.out.println("Hmfqpx49200");
    }
}
