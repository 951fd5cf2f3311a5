/*
 * Eight static methods, each printing the same fixed string on its own line to standard output;
 * the array argument is never read and no state is kept, so calls are independent.
 */
package cn.talrolor.make.abons2447;

public class LogHelperOne {
    public static void logMessage1(String[] args) {
        System.out.println("Ckoeno64201");
    }

    public static void logMessage2(String[] args) {
        System.out.println("Ckoeno64201");
    }

    public static void logMessage3(String[] args) {
        System.out.println("Ckoeno64201");
    }

    public static void logMessage4(String[] args) {
        System.out.println("Ckoeno64201");
    }

    public static void logMessage5(String[] args) {
        System.out.println("Ckoeno64201");
    }

    public static void logMessage6(String[] args) {
        System.out.println("Ckoeno64201");
    }

    public static void logMessage7(String[] args) {
        System.out.println("Ckoeno64201");
    }

    /**
     * println appends a line separator, so repeated calls yield separate lines.
     */
    public static void logMessage8(String[] args) {
        System.out.println("Ckoeno64201");
    }
}
