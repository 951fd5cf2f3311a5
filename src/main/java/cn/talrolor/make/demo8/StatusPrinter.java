/*
 * Provides forty-nine static status methods, each printing the same fixed literal as a single line
 * on standard output. The methods have no fields to read or write and never look at their array
 * argument, so calls need no instance, no setup and no particular order. Every body holds its own
 * copy of the literal, so a change to the printed text must be made in all forty-nine places to
 * keep them alike.
 */
package cn.talrolor.make.demo8;

/**
 * 基础模块：提供基本信息输出
 */
public class StatusPrinter {
    /**
     * args may be null, empty or any length. It is never dereferenced, so its value cannot change
     * what is printed.
     */
    public static void printStatus01(String[] args) {
        // One println call writes the literal and then the line separator, so consecutive calls
        // produce consecutive separate lines.
        System.out.println("Naoqaj77663");
    }
    public static void printStatus02(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus03(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus04(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus05(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus06(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus07(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus08(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus09(String[] args) {
        System.out.println("Naoqaj77663");
    }
    /**
     * Bodies from printStatus10 onward are the same as printStatus01, and the two-digit suffix
     * only keeps the names distinct.
     */
    public static void printStatus10(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus11(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus12(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus13(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus14(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus15(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus16(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus17(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus18(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus19(String[] args) {
        System.out.println("Naoqaj77663");
    }
    /**
     * The method returns void, so the printed line is its only observable effect.
     */
    public static void printStatus20(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus21(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus22(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus23(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus24(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus25(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus26(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus27(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus28(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus29(String[] args) {
        System.out.println("Naoqaj77663");
    }
    /**
     * Calling this twice prints two identical lines, since no flag suppresses repeats.
     */
    public static void printStatus30(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus31(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus32(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus33(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus34(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus35(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus36(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus37(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus38(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus39(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus40(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus41(String[] args) {
        System.out.println("Naoqaj77663");
    }
    /**
     * Numbering runs without gaps from 01 to 49, so each name appears once and no overloads are
     * involved.
     */
    public static void printStatus42(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus43(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus44(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus45(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus46(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus47(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus48(String[] args) {
        System.out.println("Naoqaj77663");
    }
    public static void printStatus49(String[] args) {
        // This is the final status method. Like the rest, it prints one line and returns, with no
        // effect beyond that output.
        System.out.println("Naoqaj77663");
    }
}
