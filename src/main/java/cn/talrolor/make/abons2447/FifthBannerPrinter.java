/*
 * Prints a single constant line to standard output from twenty-two static, stateless methods; any
 * of them may be called first, and repeated calls simply repeat the line. The array parameter is
 * never read, so a null argument does not throw and its contents never change what is printed.
 */
package cn.talrolor.make.abons2447;

public class FifthBannerPrinter {
    public static void printBanner1(String[] banner) {
        // The text goes through a local variable here and in a few later methods; the output is
        // the same as printing the literal directly.
        String name = "Mwtcqi20349";
        System.out.println(name);
    }
    public static void printBanner2(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner3(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner4(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner5(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner6(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner7(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner8(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner9(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner10(String[] banner) {
        String name = "Mwtcqi20349";
        System.out.println(name);
    }
    public static void printBanner11(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner12(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner13(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner14(String[] banner) {
        String name = "Mwtcqi20349";
        System.out.println(name);
    }
    /**
     * Output goes to whatever stream System.out refers to at the moment of the call, so
     * redirecting it with System.setOut beforehand redirects these lines too.
     */
    public static void printBanner15(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner16(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner17(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner18(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner19(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner20(String[] banner) {
        System.out.println("Mwtcqi20349");
    }
    public static void printBanner21(String[] banner) {
        String name = "Mwtcqi20349";
        System.out.println(name);
    }
    public static void printBanner22(String[] banner) {
        // If several threads call these methods at once, each prints its line, but the order of
        // the lines depends on thread scheduling.
        System.out.println("Mwtcqi20349");
    }
}
