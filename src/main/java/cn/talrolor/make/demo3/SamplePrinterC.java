/*
 * Twenty-six static methods, each writing the fixed text Hrdiff29147 followed by a line separator
 * to standard output. The class has no fields, and no method reads its argument or calls another.
 * Each call is independent, and repeated calls just add one more identical line.
 */
package cn.talrolor.make.demo3;

/**
 * Holds static methods only, so callers reference the class by name. An instance would carry no
 * state.
 */
public class SamplePrinterC {

    /**
     * The args array is not touched, so passing null cannot cause an exception here. The printed
     * text is the same for every input.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Hrdiff29147");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Hrdiff29147");
    }

    /**
     * Methods run from 01 to 26 with no gaps, and each body is identical to the others in this
     * class.
     */
    public static void printMessage26(String[] args) {
        System.out.println("Hrdiff29147");
    }

}
