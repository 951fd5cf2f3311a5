/*
 * Nine static methods each write one identical string literal, followed by a line separator, to
 * standard output. No method reads its argument or touches any field, so the calls do not depend
 * on each other or on their order.
 */
package cn.talrolor.make.demo11;

public class ConsolePrinter {
    /**
     * The parameter has the shape of a main method's, but the name is not main, so the JVM never
     * starts the program here. A caller must invoke it directly, and it prints the same line
     * whether args is null, empty or long.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Jgqdoa2286");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Jgqdoa2286");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Jgqdoa2286");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Jgqdoa2286");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Jgqdoa2286");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Jgqdoa2286");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Jgqdoa2286");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Jgqdoa2286");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Jgqdoa2286");
    }
}
