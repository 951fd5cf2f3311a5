/*
 * Static methods that each write one fixed literal, then a line separator, to System.out. They
 * take an args array they never read, keep no state and call nothing else here. Any of them can
 * run at any time and in any order with the same result.
 */
package cn.talrolor.make.duexc69900;

public class TracePrinter {
    /**
     * A null or empty args changes nothing, since the parameter is never read.
     */
    public static void printLine01(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ffqqib28166");
    }

    /**
     * Each method carries its own copy of the literal, so updating the text in one does not update
     * the rest.
     */
    public static void printLine05(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine06(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine07(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine08(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine09(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine10(String[] args) {
        System.out.println("Ffqqib28166");
    }

    /**
     * Because System.out is looked up on each call, a System.setOut made earlier sends this line
     * to the replacement stream.
     */
    public static void printLine11(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine12(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine13(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine14(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine15(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine16(String[] args) {
        System.out.println("Ffqqib28166");
    }

    /**
     * A failed write does not throw here; PrintStream records it, and System.out.checkError()
     * reports it.
     */
    public static void printLine17(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine18(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine19(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine20(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine21(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine22(String[] args) {
        System.out.println("Ffqqib28166");
    }

    /**
     * Lines from concurrent calls can come out in any order relative to each other.
     */
    public static void printLine23(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine24(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine25(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine26(String[] args) {
        System.out.println("Ffqqib28166");
    }

    public static void printLine27(String[] args) {
        System.out.println("Ffqqib28166");
    }

    /**
     * printLine28 prints the same text as printLine01; the numbering carries no meaning in the
     * code.
     */
    public static void printLine28(String[] args) {
        System.out.println("Ffqqib28166");
    }
}
