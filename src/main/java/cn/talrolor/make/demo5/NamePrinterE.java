/*
 * Prints a fixed literal to standard output from eight static methods that have identical bodies
 * and ignore their String array argument, so the line printed is the same whichever one is called.
 */
package cn.talrolor.make.demo5;

public class NamePrinterE {
    public static void printClassName01(String[] args) {
        // Passing null works here, because the array is never read.
        System.out.println("Cxyqmc27229");
    }
    public static void printClassName02(String[] args) {
        System.out.println("Cxyqmc27229");
    }
    public static void printClassName03(String[] args) {
        System.out.println("Cxyqmc27229");
    }
    public static void printClassName04(String[] args) {
        System.out.println("Cxyqmc27229");
    }
    public static void printClassName05(String[] args) {
        System.out.println("Cxyqmc27229");
    }
    public static void printClassName06(String[] args) {
        System.out.println("Cxyqmc27229");
    }
    public static void printClassName07(String[] args) {
        System.out.println("Cxyqmc27229");
    }
    public static void printClassName08(String[] args) {
        System.out.println("Cxyqmc27229");
    }
}
