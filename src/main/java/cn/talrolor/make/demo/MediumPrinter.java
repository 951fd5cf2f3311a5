/*
 * Prints one fixed literal to standard output from twenty-one static methods, all with the same
 * body. No state is kept, so calls can come in any order, and each writes one line ending in the
 * line separator. The String[] argument is ignored, so null or empty arrays are accepted.
 */
package cn.talrolor.make.demo;

public class MediumPrinter {

    /**
     * The output is the same whatever ss holds; printLine01(null) prints one line.
     */
    public static void printLine01(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine05(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine06(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine07(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine08(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine09(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine10(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine11(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine12(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine13(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine14(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine15(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine16(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine17(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine18(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine19(String[] ss) {
        System.out.println("Egbklk36402");
    }

    public static void printLine20(String[] ss) {
        System.out.println("Egbklk36402");
    }

    /**
     * Last of the twenty-one methods; calling all of them once prints twenty-one identical lines
     * in call order.
     */
    public static void printLine21(String[] ss) {
        System.out.println("Egbklk36402");
    }
}
