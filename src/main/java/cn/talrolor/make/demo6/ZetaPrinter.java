/*
 * Twelve static methods, printMessage01 to printMessage12, each write the same constant line to
 * standard output; nothing is shared between them, so order and repetition do not matter.
 */
package cn.talrolor.make.demo6;

public class ZetaPrinter {
    /**
     * Any args value, null included, gives the same output, since only the literal is printed.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Wskcjp32003");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Wskcjp32003");
    }

    /**
     * Last of the twelve; output ends with the line separator, so each call is one line.
     */
    public static void printMessage12(String[] args) {
        System.out.println("Wskcjp32003");
    }
}
