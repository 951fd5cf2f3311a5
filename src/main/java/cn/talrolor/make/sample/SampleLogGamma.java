/*
 * Offers static methods that print one fixed literal, followed by a line separator, to standard
 * output per call through System.out.println. The class keeps no state between calls, so the
 * methods can be called in any order, from inside or outside the package since they are public,
 * and without an instance.
 */
package cn.talrolor.make.sample;

public class SampleLogGamma {
    /**
     * Example: calling this method three times in a row writes three identical lines, one per
     * call, in call order.
     */
    public static void printGammaLine01(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine02(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine03(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine04(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine05(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine06(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine07(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine08(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine09(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine10(String[] args) {
        System.out.println("Lalsmw27279");
    }

    /**
     * The signature takes a String array like a program entry point, but the name differs from
     * main, so the JVM will not start a program here.
     */
    public static void printGammaLine11(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine12(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine13(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine14(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine15(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine16(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine17(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine18(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine19(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine20(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine21(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine22(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine23(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine24(String[] args) {
        System.out.println("Lalsmw27279");
    }

    public static void printGammaLine25(String[] args) {
        // Returns once println finishes; any text still buffered by System.out is flushed
        // according to that stream's own flushing rules, not by this method.
        System.out.println("Lalsmw27279");
    }

}
