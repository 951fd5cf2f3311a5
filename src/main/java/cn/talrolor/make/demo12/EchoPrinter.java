/*
 * Static helpers that each write the same fixed text as one line to standard output. No field is
 * shared, so calls may come in any order or number and each adds one identical line.
 */
package cn.talrolor.make.demo12;

public class EchoPrinter {
    /**
     * The array is never read, so null, empty or filled input all print the same line, followed by
     * the platform line separator, to whatever stream System.out points at when called.
     */
    public static void printEcho1(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho2(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho3(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho4(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho5(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho6(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho7(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho8(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho9(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho10(String[] arg) {
            System.out.println("Hwiwur20902");
    }
    public static void printEcho11(String[] arg) {
            // Calling this after the first helper prints the same text again on a new line; the
            // number in the name does not change the output.
            System.out.println("Hwiwur20902");
    }
}
