/*
 * Thirty static methods, printMessage01 to printMessage30, each send one constant text line to
 * standard output. They hold no state and do not depend on each other, so call order and
 * repetition do not change what any single call prints.
 */
package cn.talrolor.make.demo6;

/**
 * The class declares only static methods, so it is used by name, for example
 * DeltaPrinter.printMessage05(null).
 */
public class DeltaPrinter {
    /**
     * The args array may be null, empty or of any length; none of those cases changes the printed
     * line.
     */
    public static void printMessage01(String[] args) {
        // println writes the text and then the line separator, giving exactly one line per call.
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    /**
     * Methods from printMessage15 onward match the first ones exactly; only the numeric suffix in
     * the name differs.
     */
    public static void printMessage15(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Wfkfwn38928");
    }

    /**
     * The final method; on Android its output lands in the device log, not in any view.
     */
    public static void printMessage30(String[] args) {
        System.out.println("Wfkfwn38928");
    }
}
