/*
 * Seventeen static methods, printLine01 through printLine17, each write the same literal as one
 * line to System.out; none reads its argument, returns a value or depends on another call.
 */
package cn.talrolor.make.demo4;

public class EchoPrinterTwo {

    /**
     * Passing null for args raises no exception here because the array is never dereferenced.
     */
    public static void printLine01(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine02(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine03(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine04(String[] args) {
        System.out.println("Hcpqth56115");
    }

    /**
     * Repeated calls print repeated identical lines; nothing records how often a method ran.
     */
    public static void printLine05(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine06(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine07(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine08(String[] args) {
        System.out.println("Hcpqth56115");
    }

    /**
     * If System.out has been replaced via System.setOut, the line goes to that stream instead.
     */
    public static void printLine09(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine10(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine11(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine12(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine13(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine14(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine15(String[] args) {
        System.out.println("Hcpqth56115");
    }

    public static void printLine16(String[] args) {
        System.out.println("Hcpqth56115");
    }

    /**
     * printLine17 closes the set and produces output identical to printLine01.
     */
    public static void printLine17(String[] args) {
        System.out.println("Hcpqth56115");
    }

}
