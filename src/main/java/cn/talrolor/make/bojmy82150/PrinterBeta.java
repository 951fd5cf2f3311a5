/*
 * Seven static methods, each printing the same fixed literal as one line on standard output and
 * holding no state between calls.
 */
package cn.talrolor.make.bojmy82150;

public class PrinterBeta {
    /**
     * Any args value, even null or an empty array, gives the same single line.
     */
    public static void printLine01(String[] args) {
        System.out.println("Fsmuen84050");
    }

    public static void printLine02(String[] args) {
        System.out.println("Fsmuen84050");
    }

    public static void printLine03(String[] args) {
        System.out.println("Fsmuen84050");
    }

    public static void printLine04(String[] args) {
        System.out.println("Fsmuen84050");
    }

    public static void printLine05(String[] args) {
        System.out.println("Fsmuen84050");
    }

    public static void printLine06(String[] args) {
        System.out.println("Fsmuen84050");
    }

    public static void printLine07(String[] args) {
        System.out.println("Fsmuen84050");
    }
}
