/*
 * Writes the same fixed line to standard output from a row of static methods that keep no state,
 * so calls are order-free and need no instance.
 */
package cn.talrolor.make.kdarr63279;

public class MessagePrinter {
    public static void printLine01(String[] args) {
        // args is not dereferenced, so passing null is harmless, and the array length has no
        // effect on what is printed.
        System.out.println("Joceem23853");
    }

    public static void printLine02(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine03(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine04(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine05(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine06(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine07(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine08(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine09(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine10(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine11(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine12(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine13(String[] args) {
        System.out.println("Joceem23853");
    }

    public static void printLine14(String[] args) {
        // Two calls print two identical lines, because println adds the line separator after the
        // text rather than joining the output onto one line.
        System.out.println("Joceem23853");
    }
}
