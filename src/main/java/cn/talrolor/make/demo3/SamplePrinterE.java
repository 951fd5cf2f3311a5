/*
 * Five static, stateless methods, each printing the fixed line Kpppde47033 to standard output,
 * whatever arguments they are given.
 */
package cn.talrolor.make.demo3;

public class SamplePrinterE {

    /**
     * The args array is never read, so null is accepted.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Kpppde47033");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Kpppde47033");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Kpppde47033");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Kpppde47033");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Kpppde47033");
    }

}
