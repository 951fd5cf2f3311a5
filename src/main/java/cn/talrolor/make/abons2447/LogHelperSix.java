/*
 * Provides twenty static methods that each write the same fixed string and a line break to
 * standard output; they keep no state and call nothing else, so any order of calls just prints
 * that many identical lines.
 */
package cn.talrolor.make.abons2447;

public class LogHelperSix {
    /**
     * The array parameter is ignored, so passing null is harmless here.
     */
    public static void logMessage1(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage2(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage3(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage4(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage5(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage6(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage7(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage8(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage9(String[] args) {
        System.out.println("Gncgyf37488");
    }

    /**
     * Called statically, e.g. LogHelperSix.logMessage10(new String[0]), without creating an
     * instance.
     */
    public static void logMessage10(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage11(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage12(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage13(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage14(String[] args) {
        System.out.println("Gncgyf37488");
    }

    /**
     * Each copy holds its own literal; editing one leaves the other nineteen unchanged.
     */
    public static void logMessage15(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage16(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage17(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage18(String[] args) {
        System.out.println("Gncgyf37488");
    }

    public static void logMessage19(String[] args) {
        System.out.println("Gncgyf37488");
    }

    /**
     * Last of the twenty; returns nothing, and a failed write is only recorded by PrintStream, not
     * thrown.
     */
    public static void logMessage20(String[] args) {
        System.out.println("Gncgyf37488");
    }
}
