/*
 * Holds nine static methods that each write the same fixed text and a line break to standard
 * output, sharing no state and calling nothing else, so they may run in any order.
 */
package cn.talrolor.make.abons2447;

public class LogHelperTwo {
    /**
     * The array argument is ignored; any value, null included, prints the same line.
     */
    public static void logMessage1(String[] args) {
        System.out.println("Drweao22416");
    }

    public static void logMessage2(String[] args) {
        System.out.println("Drweao22416");
    }

    public static void logMessage3(String[] args) {
        System.out.println("Drweao22416");
    }

    public static void logMessage4(String[] args) {
        System.out.println("Drweao22416");
    }

    public static void logMessage5(String[] args) {
        System.out.println("Drweao22416");
    }

    public static void logMessage6(String[] args) {
        System.out.println("Drweao22416");
    }

    public static void logMessage7(String[] args) {
        System.out.println("Drweao22416");
    }

    public static void logMessage8(String[] args) {
        System.out.println("Drweao22416");
    }

    public static void logMessage9(String[] args) {
        System.out.println("Drweao22416");
    }
}
