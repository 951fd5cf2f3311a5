/*
 * Eleven static methods, printMessage01 to printMessage11, each print the same constant line to
 * standard output; they keep no state, so any of them can be called at any time without an
 * instance.
 */
package cn.talrolor.make.demo6;

public class EpsilonPrinter {
    /**
     * Args of null or any length yield identical output, since only the literal is printed.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Whonlo40069");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Whonlo40069");
    }

    /**
     * Last of the eleven, identical in effect to the first.
     */
    public static void printMessage11(String[] args) {
        System.out.println("Whonlo40069");
    }
}
