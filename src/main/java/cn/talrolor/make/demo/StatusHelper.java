/*
 * Prints one fixed line to standard output from each static method, and every method uses the same
 * literal. The class has no fields, and no method reads its argument, so calls may come in any
 * order or repeat with identical output. Each call writes exactly one line.
 */
package cn.talrolor.make.demo;

public class StatusHelper {
    /**
     * The args array is never read, so null or an empty array prints the same line as any other
     * input.
     */
    public static void printStatus1(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus2(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus3(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus4(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus5(String[] args) {
        System.out.println("Lfckti16905");
    }

    /**
     * On Android, System.out is routed to the system log under the tag System.out, so this text
     * appears in logcat rather than on screen.
     */
    public static void printStatus6(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus7(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus8(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus9(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus10(String[] args) {
        System.out.println("Lfckti16905");
    }

    /**
     * println appends the platform line separator, so each call ends its own line and consecutive
     * calls never merge.
     */
    public static void printStatus11(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus12(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus13(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus14(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus15(String[] args) {
        System.out.println("Lfckti16905");
    }

    /**
     * All copies of this literal refer to one interned String, so a call allocates no new text.
     */
    public static void printStatus16(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus17(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus18(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus19(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus20(String[] args) {
        System.out.println("Lfckti16905");
    }

    /**
     * A failed write raises no exception; PrintStream only sets its error flag, which checkError
     * reports.
     */
    public static void printStatus21(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus22(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus23(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus24(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus25(String[] args) {
        System.out.println("Lfckti16905");
    }

    /**
     * Although the parameter list matches main, only a method named main is a Java entry point, so
     * this runs only when invoked explicitly.
     */
    public static void printStatus26(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus27(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus28(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus29(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus30(String[] args) {
        System.out.println("Lfckti16905");
    }

    /**
     * The line goes to whatever System.out holds at call time, including a stream set later with
     * System.setOut.
     */
    public static void printStatus31(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus32(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus33(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus34(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus35(String[] args) {
        System.out.println("Lfckti16905");
    }

    /**
     * Each method holds its own literal, so editing the text here leaves the other methods' output
     * unchanged.
     */
    public static void printStatus36(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus37(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus38(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus39(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus40(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus41(String[] args) {
        System.out.println("Lfckti16905");
    }

    public static void printStatus42(String[] args) {
        System.out.println("Lfckti16905");
    }

    /**
     * Calling printStatus1 through printStatus43 once each prints 43 identical lines, one per
     * call.
     */
    public static void printStatus43(String[] args) {
        System.out.println("Lfckti16905");
    }
}
