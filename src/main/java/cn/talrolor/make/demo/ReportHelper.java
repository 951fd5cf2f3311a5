/*
 * Prints one fixed line to standard output from each static method, and all of them use the same
 * literal. No fields are shared and the argument is never read, so calls may come in any order and
 * always print the same text.
 */
package cn.talrolor.make.demo;

public class ReportHelper {
    /**
     * args is ignored, so null, an empty array or any other array gives the same single line of
     * output.
     */
    public static void printReport1(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport2(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport3(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport4(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport5(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    /**
     * On Android, System.out is routed to the system log under the tag System.out, so this line is
     * found in logcat.
     */
    public static void printReport6(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport7(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport8(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport9(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport10(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    /**
     * println adds the platform line separator after the text, so consecutive calls produce
     * separate lines.
     */
    public static void printReport11(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport12(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport13(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport14(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport15(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    /**
     * Every copy of this literal in the class is the same interned String, so no new text is
     * allocated per call.
     */
    public static void printReport16(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport17(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport18(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport19(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport20(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    /**
     * The parameter list matches main, but only a method named main is a Java entry point, so this
     * runs only when called directly.
     */
    public static void printReport21(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport22(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport23(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport24(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport25(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    /**
     * Output goes to the stream System.out holds at the moment of the call, so a stream installed
     * by System.setOut receives it.
     */
    public static void printReport26(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport27(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport28(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport29(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport30(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    /**
     * A failed write throws nothing; PrintStream only records the error, which checkError reports.
     */
    public static void printReport31(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport32(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport33(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport34(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport35(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    public static void printReport36(String[] args) {
        System.out.println("Jgdsxe36119");
    }

    /**
     * Calling printReport1 through printReport37 once each prints 37 identical lines.
     */
    public static void printReport37(String[] args) {
        System.out.println("Jgdsxe36119");
    }
}
