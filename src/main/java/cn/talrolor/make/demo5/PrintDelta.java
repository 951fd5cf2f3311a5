/*
 * Holds eleven static methods, each printing the same fixed line to standard output and returning.
 * They share no state and never call each other, so call order does not matter.
 */
package cn.talrolor.make.demo5;

public class PrintDelta{
    /**
     * The args parameter is never read, so passing null, an empty array or any contents yields the
     * same single printed line.
     */
    public static void logName1(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName2(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName3(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName4(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName5(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName6(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName7(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName8(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName9(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName10(String[] args) {
        System.out.println("Kgyylh77085");
    }

    public static void logName11(String[] args) {
        System.out.println("Kgyylh77085");
    }

}
