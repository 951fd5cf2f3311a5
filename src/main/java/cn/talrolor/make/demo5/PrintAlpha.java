/*
 * Holds twenty static methods that each write one identical fixed line to standard output and
 * return. None of them reads its argument or any shared state, so they can be called in any order,
 * any number of times, with null or an empty array, and each call prints exactly one line.
 */
package cn.talrolor.make.demo5;

public class PrintAlpha{
    /**
     * Ignores args entirely and prints the text followed by the line separator, so two calls print
     * two lines.
     */
    public static void logName1(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName2(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName3(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName4(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName5(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName6(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName7(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName8(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName9(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName10(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName11(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName12(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName13(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName14(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName15(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName16(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName17(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName18(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName19(String[] args) {
        System.out.println("Gywwyj67575");
    }

    public static void logName20(String[] args) {
        // Behaves like every other method here; renaming or removing one changes nothing for the
        // others, since no method calls another.
        System.out.println("Gywwyj67575");
    }

}
