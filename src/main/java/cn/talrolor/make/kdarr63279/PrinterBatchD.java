/*
 * Declares thirty-two static methods, each printing one fixed literal, the same in all of them, as
 * a line on standard output. They keep no state and return nothing, so a call's only effect is
 * that line, whatever the order or number of calls.
 */
package cn.talrolor.make.kdarr63279;

public class PrinterBatchD {

    /**
     * Each call writes 11 characters and a line separator. With a newline separator, one pass over
     * all 32 methods writes 32 × 12 = 384 characters.
     */
    public static void printName01(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName02(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName03(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName04(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName05(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName06(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName07(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName08(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName09(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    /**
     * The literal is a compile-time constant, so every method prints exactly the same text and
     * nothing at run time can change it.
     */
    public static void printName10(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName11(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName12(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName13(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName14(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName15(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName16(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    /**
     * This code imposes no ordering across threads. Lines from concurrent calls appear in whatever
     * order the writes to System.out happen.
     */
    public static void printName17(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName18(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName19(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName20(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName21(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName22(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName23(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName24(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    /**
     * Because args is never dereferenced, a null array here prints the same line as any other
     * argument.
     */
    public static void printName25(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName26(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName27(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName28(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName29(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName30(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    public static void printName31(String[] args) {
        System.out.println("Tjfvjk32690");
    }

    /**
     * Final method of the thirty-two. Its body matches printName01, so adding, removing or
     * reordering methods changes only how many lines a full pass prints.
     */
    public static void printName32(String[] args) {
        System.out.println("Tjfvjk32690");
    }

}
