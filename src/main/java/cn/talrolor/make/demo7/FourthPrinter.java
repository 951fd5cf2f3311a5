/*
 * Groups 43 static methods that each send the same fixed literal to System.out as its own line.
 * None reads its String[] argument, returns a value or touches a field, so they share no state and
 * no call order is required. Because the output never varies by method, a log of these lines shows
 * how many calls were made but not which methods made them.
 */
package cn.talrolor.make.demo7;

/**
 * Only static members are declared, so callers use FourthPrinter.printLineNN(...) directly and the
 * implicit public constructor is never required.
 */
public class FourthPrinter {

    /**
     * Passing null works: the parameter is never dereferenced, so no NullPointerException can come
     * from this method itself.
     */
    public static void printLine01(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine02(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine03(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine04(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine05(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine06(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine07(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine08(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine09(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    /**
     * PrintStream.println does not throw IOException; a write failure is instead recorded and can
     * only be seen through System.out.checkError().
     */
    public static void printLine10(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine11(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine12(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine13(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine14(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine15(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine16(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine17(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine18(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine19(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine20(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    /**
     * Like the rest, the String[] shape matches a Java main method, but the name differs, so the
     * JVM will never start the program here.
     */
    public static void printLine21(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine22(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine23(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine24(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine25(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine26(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine27(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine28(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine29(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine30(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine31(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    /**
     * Each call appends the 11-character literal plus the line separator; 43 calls with \n come to
     * 43 × 12 = 516 characters.
     */
    public static void printLine32(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine33(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine34(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine35(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine36(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine37(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine38(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine39(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine40(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    /**
     * System.out can be replaced via System.setOut, and every method here then writes to that new
     * stream, since each reads System.out at call time and none caches it.
     */
    public static void printLine41(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    public static void printLine42(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }

    /**
     * Final method; removing one needs no renumbering, since nothing in this class refers to the
     * others by name.
     */
    public static void printLine43(String[] ignored) {
        System.out.println("Fuxxhr77970");
    }
}
