/*
 * Static methods that each print one fixed literal to System.out followed by a line separator; the
 * method number does not change the text. None reads args, returns a value or touches a field, so
 * the calls do not depend on order or thread.
 */
package cn.talrolor.make.duexc69900;

public class ReportPrinter {
    /**
     * A null args array is accepted because the body never uses the parameter.
     */
    public static void printLine01(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine05(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine06(String[] args) {
        System.out.println("Ccxwml18521");
    }

    /**
     * Since the literal is copied into each method, a text change has to be repeated in all of
     * them to keep the output uniform.
     */
    public static void printLine07(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine08(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine09(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine10(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine11(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine12(String[] args) {
        System.out.println("Ccxwml18521");
    }

    /**
     * println on a PrintStream swallows I/O errors; check System.out.checkError() after calling if
     * a failed write matters.
     */
    public static void printLine13(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine14(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine15(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine16(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine17(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine18(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine19(String[] args) {
        System.out.println("Ccxwml18521");
    }

    /**
     * The line goes to whatever stream System.out names at call time, so System.setOut beforehand
     * redirects it.
     */
    public static void printLine20(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine21(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine22(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine23(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine24(String[] args) {
        System.out.println("Ccxwml18521");
    }

    public static void printLine25(String[] args) {
        System.out.println("Ccxwml18521");
    }

    /**
     * As the last method, printLine26 prints exactly what printLine01 does.
     */
    public static void printLine26(String[] args) {
        System.out.println("Ccxwml18521");
    }
}
