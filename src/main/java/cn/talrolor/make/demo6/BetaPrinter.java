/*
 * Thirty-four static methods, printMessage01 to printMessage34, each print the same literal as one
 * line on standard output. Nothing is stored between calls and no method calls another, so each
 * can be invoked alone, in any order, directly on the class.
 */
package cn.talrolor.make.demo6;

/**
 * All members are static and there are no fields, so every call behaves the same however many
 * instances exist, including none.
 */
public class BetaPrinter {
    /**
     * The String[] parameter has the shape of a main method's, but the name is not main, so the
     * JVM never uses it as an entry point.
     */
    public static void printMessage01(String[] args) {
        // The literal is a compile-time constant, interned once and shared by every call in this
        // class.
        System.out.println("Shkllk59882");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Shkllk59882");
    }

    /**
     * Passing null instead of an array makes no difference here; the body reads only the constant.
     */
    public static void printMessage10(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Shkllk59882");
    }

    /**
     * Each call ends in one newline, so calling all 34 methods in a row yields 34 identical lines.
     */
    public static void printMessage22(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage30(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage31(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage32(String[] args) {
        System.out.println("Shkllk59882");
    }

    public static void printMessage33(String[] args) {
        System.out.println("Shkllk59882");
    }

    /**
     * The last method; like the rest it returns void and declares no checked exception, since
     * PrintStream reports write errors through checkError instead.
     */
    public static void printMessage34(String[] args) {
        System.out.println("Shkllk59882");
    }
}
