/*
 * Prints a single fixed line to standard output from any of its static methods, all of which share
 * one body. No fields exist, so calls from several threads share no data of this class; the only
 * shared resource is System.out itself.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Stateless holder of static print methods; loading the class runs no static initialiser, because
 * none is declared.
 */
public class FourthPrinter {
    /**
     * Output is the same for every argument, including null or an empty array, because the
     * parameter is never consulted.
     */
    public static void printMessage01(String[] args) {
        // One call gives one line: the literal plus the platform line separator.
        System.out.println("Gslfys44335");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Gslfys44335");
    }

    /**
     * Identical to the other methods; the literal is repeated in each body, so changing the text
     * everywhere means editing every method.
     */
    public static void printMessage11(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Gslfys44335");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Gslfys44335");
    }

    /**
     * Final method of the set, with the same single-line output as the rest.
     */
    public static void printMessage21(String[] args) {
        System.out.println("Gslfys44335");
    }
}
