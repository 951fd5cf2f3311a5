/*
 * Prints one fixed line to standard output from each of a sequence of static methods sharing one
 * body. No method reads its argument or any field, so results do not depend on input, on earlier
 * calls or on call order. All output flows through System.out, the only shared resource these
 * methods use; replacing that stream with System.setOut before a call redirects the line.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Declares no fields, constructor or initialiser, so loading the class has no side effects and
 * every method can be called straight away.
 */
public class ThirdPrinter {
    /**
     * Accepts a String array only to match the common entry-point shape; the body never reads it,
     * so a null argument is harmless.
     */
    public static void printMessage01(String[] args) {
        // Emits the literal followed by a line separator, giving exactly one line per call.
        System.out.println("Gnuejx52535");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Gnuejx52535");
    }

    /**
     * Behaves the same as the other methods; the literal is written out again in each body, so a
     * change to the text must be repeated in every method to stay consistent.
     */
    public static void printMessage10(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Gnuejx52535");
    }

    /**
     * Has no return value; the only observable effect is the line written to System.out.
     */
    public static void printMessage21(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage30(String[] args) {
        System.out.println("Gnuejx52535");
    }

    /**
     * Can be called from any thread; it reads no mutable state of this class, so the only
     * interaction between threads is their shared use of System.out.
     */
    public static void printMessage31(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage32(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage33(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage34(String[] args) {
        System.out.println("Gnuejx52535");
    }

    public static void printMessage35(String[] args) {
        System.out.println("Gnuejx52535");
    }

    /**
     * Final method of the set, printing the same line as all the others.
     */
    public static void printMessage36(String[] args) {
        System.out.println("Gnuejx52535");
    }
}
