/*
 * Static methods that each print the same fixed literal on its own line to standard output; none
 * reads args, keeps state or returns a value, so they may be called in any order.
 */
package cn.talrolor.make.abons2447;

public class MessageBatchC {

    /**
     * The literal is interned as a constant, so repeated calls allocate no new string before
     * printing.
     */
    public static void printLine01(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine05(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine06(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine07(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine08(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine09(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine10(String[] args) {
        System.out.println("Ukelug52199");
    }

    public static void printLine11(String[] args) {
        System.out.println("Ukelug52199");
    }

    /**
     * Writing through a PrintStream reports no I/O failure to the caller; an error sets the
     * stream's internal flag, so this method returns normally even if nothing reaches the output.
     */
    public static void printLine12(String[] args) {
        System.out.println("Ukelug52199");
    }

}
