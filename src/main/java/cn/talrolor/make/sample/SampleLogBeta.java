/*
 * Provides static methods that write one fixed literal per call to standard output, one line each,
 * using System.out.println. The class declares no fields, so nothing is shared between calls and
 * no call order is required; calling a method twice simply prints the line twice.
 */
package cn.talrolor.make.sample;

public class SampleLogBeta {
    /**
     * Because the method is static, it is invoked on the class itself, for example
     * SampleLogBeta.printBetaLine01(null), which prints the literal followed by a line separator.
     */
    public static void printBetaLine01(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine02(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine03(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine04(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine05(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine06(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine07(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine08(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine09(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine10(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine11(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine12(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine13(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine14(String[] args) {
        System.out.println("Jqxqvf558");
    }

    /**
     * The trailing separator is whatever System.lineSeparator returns, for example a single
     * newline character on Linux-based systems.
     */
    public static void printBetaLine15(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine16(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine17(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine18(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine19(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine20(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine21(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine22(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine23(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine24(String[] args) {
        System.out.println("Jqxqvf558");
    }

    public static void printBetaLine25(String[] args) {
        // Returns void, so callers observe this method only through the text it writes to
        // System.out.
        System.out.println("Jqxqvf558");
    }

}
