/*
 * Prints a fixed text line to standard output from forty-five static methods that share one
 * signature and one body. No fields or other state exist, so each call is independent of every
 * earlier call, needs no instance and may come in any order. Since all methods print the same
 * literal, a reader of the output cannot tell which method was called.
 */
package cn.talrolor.make.demo4;

public class ThirdNamePrinter {

    /**
     * args is not read; null, an empty array and any arguments all produce the same line.
     */
    public static void printClassName01(String[] args) {
        // The literal is fixed at compile time and not derived from getClass(), so moving or
        // renaming this class leaves the text unchanged.
        System.out.println("Eggrwl78057");
    }

    public static void printClassName02(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName03(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName04(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName05(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName06(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName07(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName08(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName09(String[] args) {
        System.out.println("Eggrwl78057");
    }

    /**
     * println writes the text followed by the line separator, so one call produces exactly one
     * line.
     */
    public static void printClassName10(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName11(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName12(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName13(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName14(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName15(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName16(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName17(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName18(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName19(String[] args) {
        System.out.println("Eggrwl78057");
    }

    /**
     * Static and void: the caller receives no result, and the only observable effect is the
     * written line.
     */
    public static void printClassName20(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName21(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName22(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName23(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName24(String[] args) {
        System.out.println("Eggrwl78057");
    }

    /**
     * The literal is interned, so every call passes the same String instance to println.
     */
    public static void printClassName25(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName26(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName27(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName28(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName29(String[] args) {
        System.out.println("Eggrwl78057");
    }

    /**
     * If System.setOut has replaced the standard stream, the line goes to the replacement in place
     * at the time of the call.
     */
    public static void printClassName30(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName31(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName32(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName33(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName34(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName35(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName36(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName37(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName38(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName39(String[] args) {
        System.out.println("Eggrwl78057");
    }

    /**
     * A write error does not reach the caller; PrintStream only sets a flag that checkError()
     * reports.
     */
    public static void printClassName40(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName41(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName42(String[] args) {
        System.out.println("Eggrwl78057");
    }

    public static void printClassName43(String[] args) {
        System.out.println("Eggrwl78057");
    }

    /**
     * Two calls in a row print two identical lines; the method keeps no counter to mark repeats.
     */
    public static void printClassName44(String[] args) {
        System.out.println("Eggrwl78057");
    }

    /**
     * Despite the main-like parameter, the name differs, so the JVM never uses this method as a
     * program entry point.
     */
    public static void printClassName45(String[] args) {
        System.out.println("Eggrwl78057");
    }
}
