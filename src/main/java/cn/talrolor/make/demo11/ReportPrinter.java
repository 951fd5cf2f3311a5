/*
 * Thirty-six static methods each write the same fixed string literal to standard output as one
 * line. None reads its argument, returns a value or keeps state, so every call has the identical
 * effect and the methods can be called in any order.
 */
package cn.talrolor.make.demo11;

/**
 * There are no fields or constructors; the compiler supplies a public no-argument constructor, but
 * the static methods never need an instance.
 */
public class ReportPrinter {
    /**
     * Shaped like main but named differently, so the JVM will not use it as a program entry point.
     * Null, empty and populated args all print the same line.
     */
    public static void printEntry01(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry02(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry03(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry04(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry05(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry06(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry07(String[] args) {
        System.out.println("Iijruh14869");
    }

    /**
     * A write failure on System.out raises no exception here, because PrintStream records errors
     * in a flag that callers can read with checkError.
     */
    public static void printEntry08(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry09(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry10(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry11(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry12(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry13(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry14(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry15(String[] args) {
        System.out.println("Iijruh14869");
    }

    /**
     * Each call writes the literal followed by System.lineSeparator(), so two calls produce two
     * separate lines.
     */
    public static void printEntry16(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry17(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry18(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry19(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry20(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry21(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry22(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry23(String[] args) {
        System.out.println("Iijruh14869");
    }

    /**
     * If standard output has been redirected with System.setOut, the line goes to that stream
     * instead of the console.
     */
    public static void printEntry24(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry25(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry26(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry27(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry28(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry29(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry30(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry31(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry32(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry33(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry34(String[] args) {
        System.out.println("Iijruh14869");
    }

    public static void printEntry35(String[] args) {
        System.out.println("Iijruh14869");
    }

    /**
     * Like the others, this prints exactly one line per call, so N calls across these methods
     * yield N identical lines.
     */
    public static void printEntry36(String[] args) {
        System.out.println("Iijruh14869");
    }
}
