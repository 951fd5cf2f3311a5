/*
 * Prints one fixed line of text to standard output from a run of static methods that all share the
 * same body. None of the methods keeps state or reads its argument, so callers may invoke them in
 * any order and any number of times, and each call writes exactly one line. Output goes through
 * the process-wide System.out stream, so where the text ends up depends on the stream installed
 * when the call is made.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Declares only static methods and no constructor, so Java supplies a public no-argument one; an
 * instance adds nothing beyond what the static calls already do.
 */
public class FifthPrinter {
    /**
     * Takes a String array shaped like a main entry point, but the body never reads it, so null,
     * an empty array or any contents give the same output.
     */
    public static void printMessage01(String[] args) {
        // println writes the platform line separator after the literal, so ten calls in a row give
        // ten separate lines rather than one joined run.
        System.out.println("Gterbi87630");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Gterbi87630");
    }

    /**
     * Behaves exactly like its neighbours; each method repeats the literal rather than sharing a
     * constant, so editing the text here changes only this method's output.
     */
    public static void printMessage05(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Gterbi87630");
    }

    /**
     * Returns nothing and throws nothing of its own; if the underlying stream fails, PrintStream
     * swallows the IOException and sets an error flag that only checkError reveals.
     */
    public static void printMessage10(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage30(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage31(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage32(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage33(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage34(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage35(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage36(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage37(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage38(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage39(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage40(String[] args) {
        System.out.println("Gterbi87630");
    }

    public static void printMessage41(String[] args) {
        System.out.println("Gterbi87630");
    }

    /**
     * Last of the sequence; a further method with a new number needs no registration elsewhere in
     * this class, because nothing here dispatches by name or index.
     */
    public static void printMessage42(String[] args) {
        System.out.println("Gterbi87630");
    }
}
