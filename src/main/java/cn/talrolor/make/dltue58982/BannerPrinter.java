/*
 * Each of the four static methods prints the same fixed line to standard output and ignores its
 * array, so even null is accepted.
 */
package cn.talrolor.make.dltue58982;

public class BannerPrinter {
    public static void printPart01(String[] pairs) {
        System.out.println("Aascjf13877");
    }

    public static void printPart02(String[] pairs) {
        System.out.println("Aascjf13877");
    }

    public static void printPart03(String[] pairs) {
        System.out.println("Aascjf13877");
    }

    public static void printPart04(String[] pairs) {
        System.out.println("Aascjf13877");
    }
}
