/*
 * Six static methods, printLabel01 to printLabel06, each write the same fixed literal and a line
 * break to standard output. They ignore args, so null or empty input changes nothing.
 */
package cn.talrolor.make.sample;

public class BannerFour {


    public static void printLabel01(String[] args) {
        System.out.println("Qtxaqq43297");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Qtxaqq43297");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Qtxaqq43297");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Qtxaqq43297");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Qtxaqq43297");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Qtxaqq43297");
    }
}
