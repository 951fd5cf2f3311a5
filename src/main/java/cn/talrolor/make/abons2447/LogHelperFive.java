/*
 * Holds twenty-eight static methods that each print one identical fixed string to standard output;
 * the class has no fields, so every call is independent and the order in which callers invoke them
 * makes no difference to what is printed.
 */
package cn.talrolor.make.abons2447;

/**
 * Has only the default public constructor; all members are static, so instances hold nothing.
 */
public class LogHelperFive {
    /**
     * The array parameter is never read, so any value, null included, yields the same single line.
     */
    public static void logMessage1(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage2(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage3(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage4(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage5(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage6(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage7(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage8(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage9(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    /**
     * The printed text is a literal; changing it in one method leaves the other twenty-seven
     * unchanged, since nothing shares a constant.
     */
    public static void logMessage10(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage11(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage12(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage13(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage14(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage15(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage16(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage17(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    /**
     * println writes the text followed by the line separator; on Android that output goes to the
     * system log.
     */
    public static void logMessage18(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage19(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage20(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage21(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage22(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage23(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage24(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage25(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage26(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    public static void logMessage27(String[] args) {
        System.out.println("Gmnnqx15210");
    }

    /**
     * Final method of the set; like the rest it returns nothing and reports no write failure,
     * which PrintStream records only internally.
     */
    public static void logMessage28(String[] args) {
        System.out.println("Gmnnqx15210");
    }
}
