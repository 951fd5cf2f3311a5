/*
 * Fourteen static methods each print one fixed line to standard output and keep no state, so they
 * can run in any order. The array argument is ignored, so null or empty input prints the same
 * line.
 */
package cn.talrolor.make.abons2447;

public class FourthBannerPrinter {
    public static void printBanner1(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner2(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner3(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner4(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner5(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner6(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner7(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner8(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner9(String[] banner) {
        // This method and the next route the literal through a local variable, which leaves the
        // output unchanged.
        String name = "Morwvl10382";
        System.out.println(name);
    }
    public static void printBanner10(String[] banner) {
        String name = "Morwvl10382";
        System.out.println(name);
    }
    public static void printBanner11(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner12(String[] banner) {
        System.out.println("Morwvl10382");
    }
    public static void printBanner13(String[] banner) {
        System.out.println("Morwvl10382");
    }
    /**
     * Calling it with any argument, null included, writes the same single line and returns
     * normally.
     */
    public static void printBanner14(String[] banner) {
        System.out.println("Morwvl10382");
    }
}
