/*
 * Provides twenty-one static methods that each print one fixed string, followed by the line
 * separator, through System.out. Each takes a String array and ignores it. No fields exist, so the
 * methods share nothing and can run in any order any number of times.
 */
package cn.talrolor.make.demo8;

public class BatchPrinterD {

    /**
     * Output goes to whatever stream System.out refers to at call time, so an earlier
     * System.setOut redirect captures it.
     */
    public static void printLine1(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine2(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine3(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine4(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine5(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine6(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine7(String[] args) {
        System.out.println("Qwsupr80244");
    }

    /**
     * Because the argument is unused, passing null does not throw here.
     */
    public static void printLine8(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine9(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine10(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine11(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine12(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine13(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine14(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine15(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine16(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine17(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine18(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine19(String[] args) {
        System.out.println("Qwsupr80244");
    }

    public static void printLine20(String[] args) {
        System.out.println("Qwsupr80244");
    }

    /**
     * Same literal as its siblings; a search for this text finds all twenty-one call sites in this
     * class.
     */
    public static void printLine21(String[] args) {
        System.out.println("Qwsupr80244");
    }

}
