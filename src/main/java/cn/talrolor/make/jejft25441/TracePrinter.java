/*
 * Provides two sets of static printers that write to standard output. The ten writeTrace methods
 * each print one fixed literal, and the 41 printTrace methods each print another fixed literal.
 * Nothing is stored between calls and no method calls another, so any call order works and only
 * fixes the order of the lines. What is printed never depends on the argument array.
 */
package cn.talrolor.make.jejft25441;

/**
 * All members are static and there are no fields, so no instance or setup step is needed before
 * use.
 */
public class TracePrinter {
    /**
     * The writeTrace methods all emit the same literal, so a printed line identifies the set, not
     * the single method that ran.
     */
    public static void writeTrace01(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace02(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace03(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace04(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace05(String[] args) { System.out.println("Edabym82881"); }
    /**
     * A null or empty args array prints exactly the same line, since the parameter is never
     * dereferenced.
     */
    public static void writeTrace06(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace07(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace08(String[] args) { System.out.println("Edabym82881"); }
    public static void writeTrace09(String[] args) { System.out.println("Edabym82881"); }
    /**
     * println appends the system line separator, so ten successive writeTrace calls leave ten
     * lines.
     */
    public static void writeTrace10(String[] args) { System.out.println("Edabym82881"); }

    /**
     * The printTrace methods keep the literal in the local msg first. The output is the same as
     * printing it directly, and msg refers to the interned literal that all 41 methods share.
     */
    public static void printTrace01(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace02(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace03(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace04(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace05(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    /**
     * The destination is the stream held in System.out at the time of the call, so an earlier
     * System.setOut sends the line elsewhere.
     */
    public static void printTrace06(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace07(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace08(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace09(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace10(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    /**
     * The contents and length of the arguments do not matter; calling with new String[0] or with
     * null gives identical output.
     */
    public static void printTrace11(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace12(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace13(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace14(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace15(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    /**
     * Repeated calls are not merged or counted; three calls give three identical lines.
     */
    public static void printTrace16(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace17(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace18(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace19(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace20(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    /**
     * The method returns void and never signals failure, so the caller learns nothing about
     * whether the line was written.
     */
    public static void printTrace21(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace22(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace23(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace24(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace25(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace26(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace27(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace28(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace29(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace30(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    /**
     * System.out does not throw IOException on failure; it records an error flag that checkError()
     * returns.
     */
    public static void printTrace31(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace32(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace33(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace34(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace35(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace36(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace37(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace38(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace39(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    public static void printTrace40(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
    /**
     * When calls from both sets are mixed, the output still tells writeTrace lines from printTrace
     * lines, because the two sets print different literals.
     */
    public static void printTrace41(String[] args) {
        String msg = "Jcvuft62587";
        System.out.println(msg);
    }
}
