/*
 * Groups twenty-nine static printing methods that share one behavior: each writes the same fixed
 * string and a line separator to standard output. They keep no state and read no input, so results
 * never depend on earlier calls or on the argument, and the class needs no instance to be used.
 */
package cn.talrolor.make.duexc69900;

public class NameLoggerD {
    /**
     * Any array, an empty array or null can be passed, since the body never dereferences args; the
     * call cannot fail because of its argument.
     */
    public static void printOwnName1(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName2(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName3(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName4(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName5(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName6(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName7(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName8(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName9(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName11(String[] args) {
        // System.out is process-wide, so this output mixes with anything else the process prints,
        // and calls from several threads can appear in any order.
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName17(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName18(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName19(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName20(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName21(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName22(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName23(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName24(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName25(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName26(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName27(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName28(String[] args) {
        System.out.println("Kqolvx6113");
    }
    public static void printOwnName29(String[] args) {
        // The text is repeated as a separate literal in each method rather than held in a field,
        // so a change to the printed value must be made in all twenty-nine places to keep them
        // identical.
        System.out.println("Kqolvx6113");
    }

}
