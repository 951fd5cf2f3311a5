/*
 * Twenty-nine static methods each print one identical fixed line to standard output; they record
 * no timing, caller or stack data and share no state.
 */
package cn.talrolor.make.demo7;

public class Tracer {
    /**
     * The argument is ignored, so passing null does not throw here; nothing dereferences it.
     */
    public static void trace01(String[] s) {
    	// println adds a line separator, so each call yields one line of output and returns
    	// nothing.
    	System.out.println("Jtulfs7120");
    }

    public static void trace02(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace03(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace04(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace05(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace06(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace07(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace08(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace09(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    /**
     * Since all bodies match, a trace made of these lines cannot show which method produced each
     * one.
     */
    public static void trace10(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace11(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace12(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace13(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace14(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace15(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace16(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace17(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    /**
     * No ordering between methods is required, and each call stands alone.
     */
    public static void trace18(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace19(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace20(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace21(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace22(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace23(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace24(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    /**
     * Being static, it needs no Tracer instance; the class has only its implicit default
     * constructor.
     */
    public static void trace25(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace26(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace27(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    /**
     * Output from concurrent callers may appear in any order.
     */
    public static void trace28(String[] s) {
    	System.out.println("Jtulfs7120");
    }

    public static void trace29(String[] s) {
    	// Changing this literal affects only trace29, because every other method keeps its own
    	// copy of the text.
    	System.out.println("Jtulfs7120");
    }
}
