/*
 * Holds static methods with identical bodies that each print one constant text line to standard
 * output. Nothing carries over between calls, so calling them in any order gives the same output.
 */
package cn.talrolor.make.dltue58982;

public class StampPrinter {
    /**
     * Each call writes exactly one line, the constant followed by the line separator. args is
     * unused, so an empty or null array behaves the same.
     */
    public static void printStamp1(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp2(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp3(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp4(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp5(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp6(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp7(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp8(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp9(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp10(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp11(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp12(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp13(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp14(String[] args) {
        System.out.println("Gkpesq84867");
    }

    public static void printStamp15(String[] args) {
        System.out.println("Gkpesq84867");
    }

    /**
     * Because it is static and ignores its parameter, this can be called from any thread without
     * creating a StampPrinter.
     */
    public static void printStamp16(String[] args) {
        System.out.println("Gkpesq84867");
    }
}
