/*
 * Twelve static methods, each printing the same literal to System.out on every call. None keeps
 * state or reads its argument.
 */
package cn.talrolor.make.abons2447;

public class PrinterSix {
    public static void printLine01(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine02(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine03(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine04(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine05(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine06(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine07(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine08(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine09(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine10(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine11(String[] args) {
        System.out.println("Khkdar57287");
    }

    public static void printLine12(String[] args) {
        // Ends the series. Behaviour matches each earlier method exactly.
        System.out.println("Khkdar57287");
    }
}
