/*
 * Nineteen static methods with no shared state. Each prints one fixed literal to System.out and
 * ignores its String array parameter, so any call order gives the same sequence of identical
 * lines.
 */
package cn.talrolor.make.abons2447;

public class PrinterSeven {
    /**
     * Passing null for args is fine, because the parameter is never used.
     */
    public static void printLine01(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine05(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine06(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine07(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine08(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine09(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine10(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine11(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine12(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine13(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine14(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine15(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine16(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine17(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    public static void printLine18(String[] args) {
        System.out.println("Ktqsqg72089");
    }

    /**
     * Last of the nineteen. Like the rest, it prints the literal once and returns.
     */
    public static void printLine19(String[] args) {
        System.out.println("Ktqsqg72089");
    }
}
