/*
 * Provides static methods that each write one fixed string literal as a line to standard output.
 * No fields exist, so calls leave no state behind and may be made in any order. Output does not
 * depend on args, whether it is null, empty, or populated.
 */
package cn.talrolor.make.jejft25441;

/**
 * Every method is static, so callers use the class name directly and never need an instance.
 */
public class StatusReporter {
    /**
     * The String array parameter mirrors a main signature, but this method runs only when called
     * explicitly, since the JVM launches programs only from methods named main.
     */
    public static void printName01(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName02(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName03(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName04(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName05(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName06(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName07(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName08(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName09(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName10(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName11(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName12(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName13(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName14(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName15(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName16(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName17(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName18(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName19(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName20(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName21(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName22(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName23(String[] args) {
        System.out.println("Bfjdsc86113");
    }
    public static void printName24(String[] args) {
        // Same single statement as the other methods; the line goes to whichever stream System.out
        // refers to at the moment of the call.
        System.out.println("Bfjdsc86113");
    }
}
