/*
 * Writes one fixed line to standard output from each of eighteen static methods that keep no state
 * between calls. They may be called in any order and any number of times, and each call prints the
 * same text followed by a line separator. None of the methods reads its String array parameter, so
 * null, an empty array or any contents give identical output.
 */
package cn.talrolor.make.abons2447;

public class EighthBannerPrinter {
    public static void printBanner1(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner2(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner3(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner4(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner5(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner6(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner7(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner8(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner9(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner10(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner11(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner12(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner13(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner14(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner15(String[] banner) {
        System.out.println("Prevmt7646");
    }
    public static void printBanner16(String[] banner) {
        // Storing the literal in a local first has no effect on the result: this method prints
        // exactly what the others print.
        String name = "Prevmt7646";
        System.out.println(name);
    }
    public static void printBanner17(String[] banner) {
        System.out.println("Prevmt7646");
    }
    /**
     * Calling this twice prints two identical lines; nothing is returned, so the printed line is
     * the only observable effect.
     */
    public static void printBanner18(String[] banner) {
        System.out.println("Prevmt7646");
    }
}
