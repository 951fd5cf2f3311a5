/*
 * Ten static methods, each writing the same fixed literal as one line to standard output. No state
 * is kept, so any of them can be called at any time and in any order.
 */
package cn.talrolor.make.demo2;

public class SamplePrinter {
    public static void printLine1(String[] args) {
        // println follows the literal with the line separator, giving one complete line per call.
        System.out.println("Rpkiem88556");
    }

    public static void printLine2(String[] args) {
        System.out.println("Rpkiem88556");
    }

    public static void printLine3(String[] args) {
        System.out.println("Rpkiem88556");
    }

    public static void printLine4(String[] args) {
        System.out.println("Rpkiem88556");
    }

    public static void printLine5(String[] args) {
        System.out.println("Rpkiem88556");
    }

    public static void printLine6(String[] args) {
        System.out.println("Rpkiem88556");
    }

    public static void printLine7(String[] args) {
        System.out.println("Rpkiem88556");
    }

    public static void printLine8(String[] args) {
        System.out.println("Rpkiem88556");
    }

    public static void printLine9(String[] args) {
        System.out.println("Rpkiem88556");
    }

    public static void printLine10(String[] args) {
        System.out.println("Rpkiem88556");
    }
}
