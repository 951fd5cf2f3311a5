/*
 * Supplies static methods that write the same fixed literal as one line to standard output each
 * time they run. With no fields or shared state, every method stands alone: call order does not
 * matter, and repeated calls print repeated identical lines.
 */
package cn.talrolor.make.sample;

public class SampleLogEpsilon {
    /**
     * println converts the literal to bytes with the stream's charset and then appends the line
     * separator within the same call.
     */
    public static void printEpsilonLine01(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine02(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine03(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine04(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine05(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine06(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine07(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine08(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine09(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine10(String[] args) {
        System.out.println("Lntffr83133");
    }

    /**
     * A call from any context, including a static initializer of another class, works without
     * setup because the method touches only System.out.
     */
    public static void printEpsilonLine11(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine12(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine13(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine14(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine15(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine16(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine17(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine18(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine19(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine20(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine21(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine22(String[] args) {
        System.out.println("Lntffr83133");
    }

    public static void printEpsilonLine23(String[] args) {
        // Completes normally even when the underlying output fails, since PrintStream sets an
        // internal error flag instead of throwing an IOException.
        System.out.println("Lntffr83133");
    }

}
