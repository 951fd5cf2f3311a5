/*
 * Holds two groups of static printers that write to standard output. The three writeLog methods
 * each print one fixed literal, and the 33 printLog methods each print a second, different fixed
 * literal. There are no fields, no return values and no calls among them, so every call is
 * independent and only the order of calls fixes the order of the lines. The argument array never
 * affects the output.
 */
package cn.talrolor.make.jejft25441;

/**
 * Utility class with static members only; callers need no instance and nothing to set up first.
 */
public class LogPrinter {
    /**
     * The writeLog group and the printLog group differ only in the literal they print, so the
     * output shows which group produced a line but not which method within it.
     */
    public static void writeLog01(String[] args) { System.out.println("Bxdswm30257"); }
    public static void writeLog02(String[] args) { System.out.println("Bxdswm30257"); }
    public static void writeLog03(String[] args) { System.out.println("Bxdswm30257"); }

    /**
     * msg refers to the interned literal, so every printLog call passes the same String instance
     * to println.
     */
    public static void printLog01(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog02(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog03(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog04(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog05(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog06(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    /**
     * A null args array is accepted here, because the body never reads it.
     */
    public static void printLog07(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog08(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog09(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog10(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog11(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog12(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog13(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog14(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog15(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog16(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    /**
     * println appends the system line separator, so each call adds exactly one line even when the
     * same literal is printed many times in a row.
     */
    public static void printLog17(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog18(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog19(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog20(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog21(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog22(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog23(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog24(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog25(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog26(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog27(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog28(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog29(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog30(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog31(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    public static void printLog32(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
    /**
     * System.out does not throw on a write error; it only sets an error flag that
     * System.out.checkError() reports, so this method returns normally either way.
     */
    public static void printLog33(String[] args) {
        String msg = "Iorrdh99329";
        System.out.println(msg);
    }
}
