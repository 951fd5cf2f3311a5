/*
 * Holds fourteen static methods that each print one fixed line to standard output. The class has
 * no fields and no method reads its argument, so every call is independent and prints exactly one
 * line regardless of input.
 */
package cn.talrolor.make.demo5;

public class PrintGamma{
    /**
     * Output goes through System.out.println, which appends the line separator; on Android this
     * stream is normally routed to logcat rather than to a console.
     */
    public static void logName1(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName2(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName3(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName4(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName5(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName6(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName7(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName8(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName9(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName10(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName11(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName12(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName13(String[] args) {
        System.out.println("Jllkja41097");
    }

    public static void logName14(String[] args) {
        // Like the others, it returns nothing and does not fail when args is null.
        System.out.println("Jllkja41097");
    }

}
