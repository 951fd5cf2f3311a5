/*
 * Seventeen static methods each write the same fixed literal as one line to standard output. They
 * share no fields, read none of their arguments and return nothing, so they can be called in any
 * order and any number of times with the same visible result each time.
 */
package cn.talrolor.make.demo2;

/**
 * Has only static members and no state, so an instance made through the implicit public
 * constructor carries nothing and adds no behaviour.
 */
public class AlphaPrinter {

    /**
     * The args parameter is never read, so a null array, an empty one or one with any contents all
     * produce identical output.
     */
    public static void printAlpha01(String[] args) {
        // A string literal, so the language guarantees this is the same interned String instance
        // on every call and in every method here that uses this text.
        String msg = "Gxdvqi97238";
        // println appends the platform line separator, so each call adds exactly one line; if
        // System.setOut has replaced the stream, the line goes to the replacement instead.
        System.out.println(msg);
    }

    public static void printAlpha02(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha03(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha04(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha05(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha06(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha07(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha08(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha09(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha10(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha11(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha12(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha13(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha14(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha15(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    public static void printAlpha16(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }

    /**
     * The seventeenth variant; its body matches printAlpha01, so changing the printed text means
     * editing each method separately.
     */
    public static void printAlpha17(String[] args) {
        String msg = "Gxdvqi97238";
        System.out.println(msg);
    }
}
