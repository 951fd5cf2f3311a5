/*
 * Prints one fixed line to standard output from each static method, and every method uses the same
 * literal. The methods share no fields and read nothing from their argument, so any order or
 * number of calls gives the same result each time.
 */
package cn.talrolor.make.demo;

public class LogHelper {
    /**
     * The args array is never read, so passing null or an empty array prints exactly the same
     * line.
     */
    public static void printLog1(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog2(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog3(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog4(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog5(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    /**
     * On Android, System.out is routed to the system log under the tag System.out, so this text
     * appears in logcat rather than on screen.
     */
    public static void printLog6(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog7(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog8(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog9(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog10(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    /**
     * A failed write does not throw; PrintStream only sets its internal error flag, which
     * checkError reports.
     */
    public static void printLog11(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog12(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog13(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog14(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog15(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    /**
     * All copies of this literal refer to one interned String, so repeated calls allocate no new
     * text.
     */
    public static void printLog16(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog17(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog18(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog19(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog20(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    /**
     * Each method holds its own literal, so changing the text here leaves the other methods'
     * output unchanged.
     */
    public static void printLog21(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog22(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog23(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog24(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog25(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    /**
     * The line goes to whatever stream System.out holds at call time, including one set later by
     * System.setOut.
     */
    public static void printLog26(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog27(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog28(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog29(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog30(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog31(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    /**
     * println adds the platform line separator after the text, so two calls in a row give two
     * separate lines.
     */
    public static void printLog32(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog33(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog34(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog35(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog36(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    public static void printLog37(String[] args) {
        System.out.println("Kcgyxw35398");
    }

    /**
     * Calling printLog1 through printLog38 once each prints 38 identical lines, one per call.
     */
    public static void printLog38(String[] args) {
        System.out.println("Kcgyxw35398");
    }
}
