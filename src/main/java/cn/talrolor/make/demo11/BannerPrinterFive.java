/*
 * Writes one fixed text line to standard output from any of eighteen static methods, and every
 * method prints the same literal once per call. The methods share no state and never read their
 * String array, so they can be called in any order and any number of times, and none depends on
 * another having run first.
 */
package cn.talrolor.make.demo11;

/**
 * Has only static methods and no fields, so callers never need an instance, and no call can leave
 * state behind for a later call.
 */
public class BannerPrinterFive {
    /**
     * A null or empty array gives the same output as any other, because the parameter is never
     * read; println then adds the platform line separator after the text.
     */
    public static void printLine01(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine02(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine03(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine04(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine05(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine06(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine07(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine08(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine09(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine10(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine11(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine12(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine13(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine14(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine15(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine16(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine17(String[] args) {
        System.out.println("Pufgyf73224");
     }

    public static void printLine18(String[] args) {
        System.out.println("Pufgyf73224");
     }

}
