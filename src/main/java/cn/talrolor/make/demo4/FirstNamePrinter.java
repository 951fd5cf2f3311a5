/*
 * Prints a fixed text line to standard output from any of twenty-nine static methods that take a
 * string array and return nothing. Each method prints the same literal, so the output alone cannot
 * show which one was called. The class keeps no fields, so calls need no instance, no setup and no
 * particular order.
 */
package cn.talrolor.make.demo4;

public class FirstNamePrinter {

    /**
     * The parameter is never read; passing null, an empty array or any arguments gives the same
     * one line of output.
     */
    public static void printClassName01(String[] args) {
        // The text is a literal, not taken from getClass().getName(), so renaming or moving this
        // class leaves the printed line unchanged.
        System.out.println("Dpbttp26127");
    }

    public static void printClassName02(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName03(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName04(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName05(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName06(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName07(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName08(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName09(String[] args) {
        System.out.println("Dpbttp26127");
    }

    /**
     * println adds the platform line separator, so each call writes exactly one line, however many
     * times it runs.
     */
    public static void printClassName10(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName11(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName12(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName13(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName14(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName15(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName16(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName17(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName18(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName19(String[] args) {
        System.out.println("Dpbttp26127");
    }

    /**
     * PrintStream does not throw IOException here; a write failure only sets an error flag
     * readable through System.out.checkError().
     */
    public static void printClassName20(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName21(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName22(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName23(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName24(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName25(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName26(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName27(String[] args) {
        System.out.println("Dpbttp26127");
    }

    public static void printClassName28(String[] args) {
        System.out.println("Dpbttp26127");
    }

    /**
     * Though the parameter list matches main, the name differs, so the JVM will not use this as an
     * entry point.
     */
    public static void printClassName29(String[] args) {
        System.out.println("Dpbttp26127");
    }
}
