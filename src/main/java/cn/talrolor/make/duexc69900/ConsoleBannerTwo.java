/*
 * Writes one fixed literal line to standard output from any of 25 static methods. They share no
 * fields and do not call each other. Every call therefore gives the same single line, whatever
 * argument is passed and in whatever order the methods are used.
 */
package cn.talrolor.make.duexc69900;

/**
 * All members are static and there is no state, so there is nothing to create or initialise first.
 */
public class ConsoleBannerTwo {
    /**
     * The args array is never touched, so null or an empty array is fine. The method prints one
     * line and returns.
     */
    public static void printBanner1(String[] args) {
        // println ends the literal with the line separator, so repeated calls give stacked,
        // identical lines.
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner2(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner3(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner4(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner5(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner6(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner7(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner8(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner9(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner10(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner11(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    /**
     * Same behaviour as printBanner1, because the body is the same statement.
     */
    public static void printBanner12(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner13(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner14(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner15(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner16(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner17(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner18(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner19(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner20(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner21(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner22(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner23(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    public static void printBanner24(String[] args) {
        System.out.println("Wmyyfj25812");
    }

    /**
     * This is the 25th and last variant. Removing it affects only the callers that name it
     * directly.
     */
    public static void printBanner25(String[] args) {
        System.out.println("Wmyyfj25812");
    }
}
