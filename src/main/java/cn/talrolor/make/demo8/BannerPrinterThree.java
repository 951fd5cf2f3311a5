/*
 * Prints the same fixed line to standard output from each of its static methods. The class has no
 * fields and no return values, and no call depends on another.
 */
package cn.talrolor.make.demo8;

public class BannerPrinterThree {

    /**
     * The args array is ignored, so null is as good as any array here; each call prints exactly
     * one line.
     */
    public static void printClassName01(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName02(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName03(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName04(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName05(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName06(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName07(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName08(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName09(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName10(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName11(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    public static void printClassName12(String[] args) {
        System.out.println("Xwvrhw45814");
    }

    /**
     * The literal is repeated in each body rather than shared, so changing the printed text means
     * editing every method.
     */
    public static void printClassName13(String[] args) {
        System.out.println("Xwvrhw45814");
    }
}
