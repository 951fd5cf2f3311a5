/*
 * Groups static methods that each write the same fixed literal as one line to standard output
 * through System.out.println. No field or shared state exists, so the methods are independent:
 * they may be called in any order, any number of times, and without creating an instance. Output
 * from several calls appears as repeated identical lines, in the order the calls run.
 */
package cn.talrolor.make.sample;

/**
 * Has only static members and an implicit public no-argument constructor, so instances carry no
 * state.
 */
public class SampleLogAlpha {
    /**
     * println writes the literal and then the platform line separator, so one call yields exactly
     * one line; the args array may be null or empty without changing the output.
     */
    public static void printAlphaLine01(String[] args) {
        // The literal is a compile-time constant, so the identical copies across these methods
        // share one interned String instance.
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine02(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine03(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine04(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine05(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine06(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine07(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine08(String[] args) {
        System.out.println("Jcxuov13400");
    }

    /**
     * Output goes through the shared System.out stream; if System.setOut has replaced that stream,
     * the line goes to the replacement instead.
     */
    public static void printAlphaLine09(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine10(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine11(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine12(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine13(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine14(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine15(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine16(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine17(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine18(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine19(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine20(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine21(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine22(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine23(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine24(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine25(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine26(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine27(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine28(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine29(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine30(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine31(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine32(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine33(String[] args) {
        System.out.println("Jcxuov13400");
    }

    public static void printAlphaLine34(String[] args) {
        // If writing to System.out fails, PrintStream records the error internally rather than
        // throwing, so this call returns normally and checkError reports the failure afterward.
        System.out.println("Jcxuov13400");
    }

}
