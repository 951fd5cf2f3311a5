/*
 * Emits one fixed line on standard output from each of twenty static methods, all alike; they
 * ignore args, hold no state and may be called in any order.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Has only static members and no fields, so there is nothing to initialise before a call.
 */
public class ProbeDelta {
    /**
     * Args is unused, so any array, empty or null, prints the same line.
     */
    public static void printDelta01(String[] args) {
        // All twenty methods share this literal, and it differs from the other Probe classes'
        // literals, so the output shows the class but not the method.
        System.out.println("Xkqqle40458");
    }

    public static void printDelta02(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta03(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta04(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta05(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta06(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta07(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta08(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta09(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta10(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta11(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta12(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta13(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta14(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta15(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta16(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta17(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta18(String[] args) {
        System.out.println("Xkqqle40458");
    }

    public static void printDelta19(String[] args) {
        System.out.println("Xkqqle40458");
    }

    /**
     * Final method; it returns void, so callers get no signal beyond the printed line.
     */
    public static void printDelta20(String[] args) {
        System.out.println("Xkqqle40458");
    }

}
