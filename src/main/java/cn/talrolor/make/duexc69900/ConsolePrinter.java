/*
 * Static helpers that each write one fixed literal plus a line separator to System.out; they keep
 * no state, so they can be called in any order and from any thread.
 */
package cn.talrolor.make.duexc69900;

public class ConsolePrinter {
    /**
     * args is never read, so passing null or an empty array gives the same output.
     */
    public static void printLine01(String[] args) {
        System.out.println("Eamgib19643");
    }

    public static void printLine02(String[] args) {
        System.out.println("Eamgib19643");
    }

    public static void printLine03(String[] args) {
        System.out.println("Eamgib19643");
    }

    public static void printLine04(String[] args) {
        System.out.println("Eamgib19643");
    }

    public static void printLine05(String[] args) {
        System.out.println("Eamgib19643");
    }

    public static void printLine06(String[] args) {
        System.out.println("Eamgib19643");
    }

    public static void printLine07(String[] args) {
        System.out.println("Eamgib19643");
    }

    public static void printLine08(String[] args) {
        System.out.println("Eamgib19643");
    }
}
