/*
 * Static methods that each write one fixed literal, the same in all of them, as a full line to
 * standard output, with no fields, no return value and no use of args.
 */
package cn.talrolor.make.abons2447;

public class MessageBatchF {

    /**
     * The literal is a compile-time constant, so two calls give two identical lines and no value
     * carries over between them.
     */
    public static void printLine01(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine02(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine03(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine04(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine05(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine06(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine07(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine08(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine09(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    /**
     * Ignores its argument, so passing null, an empty array or real command-line arguments gives
     * the same single printed line.
     */
    public static void printLine10(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine11(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine12(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine13(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine14(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine15(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine16(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    public static void printLine17(String[] args) {
        System.out.println("Wqhwhk1769");
    }

    /**
     * If System.out has been replaced with System.setOut before the call, this line goes to the
     * replacement stream.
     */
    public static void printLine18(String[] args) {
        System.out.println("Wqhwhk1769");
    }

}
