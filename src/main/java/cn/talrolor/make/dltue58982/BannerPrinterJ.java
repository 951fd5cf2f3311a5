/*
 * Four static methods that each print the same fixed string literal as one line on standard
 * output, ignoring their argument.
 */
package cn.talrolor.make.dltue58982;

public class BannerPrinterJ {

    /**
     * Accepts null or any array without reading it; each call writes one line.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Udityr66094");
    }

    public static void printOwnName02(String[] args) {
        System.out.println("Udityr66094");
    }

    public static void printOwnName03(String[] args) {
        System.out.println("Udityr66094");
    }

    public static void printOwnName04(String[] args) {
        System.out.println("Udityr66094");
    }
}
