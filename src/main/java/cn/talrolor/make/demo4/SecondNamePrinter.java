/*
 * Prints one fixed text line to standard output from any of thirty-nine static methods, each with
 * the same string-array parameter and body. The class holds no fields, so no instance, setup or
 * call order is needed, and results cannot vary between calls. Because every method prints the
 * same literal, output cannot identify which method produced it.
 */
package cn.talrolor.make.demo4;

public class SecondNamePrinter {

    /**
     * args is never read; a null array raises no NullPointerException here because nothing
     * dereferences it.
     */
    public static void printClassName01(String[] args) {
        // The text is a fixed literal, not computed from the class name, so renaming this class
        // keeps the output the same.
        System.out.println("Edgshm78732");
    }

    public static void printClassName02(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName03(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName04(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName05(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName06(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName07(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName08(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName09(String[] args) {
        System.out.println("Edgshm78732");
    }

    /**
     * Each call writes the literal followed by the line separator: one call yields one line, three
     * calls yield three identical lines.
     */
    public static void printClassName10(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName11(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName12(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName13(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName14(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName15(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName16(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName17(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName18(String[] args) {
        System.out.println("Edgshm78732");
    }

    /**
     * Errors writing to System.out set an internal flag instead of throwing, so a caller only
     * learns of them through checkError().
     */
    public static void printClassName19(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName20(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName21(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName22(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName23(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName24(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName25(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName26(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName27(String[] args) {
        System.out.println("Edgshm78732");
    }

    /**
     * Static with a void return, so a caller gets no value back; the only effect is the line
     * written to standard output.
     */
    public static void printClassName28(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName29(String[] args) {
        System.out.println("Edgshm78732");
    }

    /**
     * If System.out has been replaced through System.setOut, the line goes to that stream instead.
     */
    public static void printClassName30(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName31(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName32(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName33(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName34(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName35(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName36(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName37(String[] args) {
        System.out.println("Edgshm78732");
    }

    public static void printClassName38(String[] args) {
        System.out.println("Edgshm78732");
    }

    /**
     * The parameter list matches main's, but the name does not, so the JVM never starts a program
     * here.
     */
    public static void printClassName39(String[] args) {
        System.out.println("Edgshm78732");
    }
}
