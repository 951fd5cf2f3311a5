/*
 * Twenty static methods each print the same constant string on its own line to standard output and
 * then return. They share no fields, so no call depends on another having run. Each ignores its
 * array argument, which may be null or empty without changing the result.
 */
package cn.talrolor.make.abons2447;

public class FirstBannerPrinter {
    public static void printBanner1(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner2(String[] banner) {
        // Seven of these methods, this one first, copy the literal into a local before printing;
        // the printed line is identical either way.
        String name = "Lgxbcv38525";
        System.out.println(name);
    }
    public static void printBanner3(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner4(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner5(String[] banner) {
        String name = "Lgxbcv38525";
        System.out.println(name);
    }
    public static void printBanner6(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner7(String[] banner) {
        String name = "Lgxbcv38525";
        System.out.println(name);
    }
    public static void printBanner8(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner9(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner10(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner11(String[] banner) {
        String name = "Lgxbcv38525";
        System.out.println(name);
    }
    public static void printBanner12(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner13(String[] banner) {
        String name = "Lgxbcv38525";
        System.out.println(name);
    }
    public static void printBanner14(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner15(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner16(String[] banner) {
        String name = "Lgxbcv38525";
        System.out.println(name);
    }
    /**
     * A call with a one-element array prints the same line as a call with null, because the
     * argument is unused.
     */
    public static void printBanner17(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner18(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
    public static void printBanner19(String[] banner) {
        String name = "Lgxbcv38525";
        System.out.println(name);
    }
    /**
     * Nothing is returned, so a caller that needs the text must capture System.out rather than use
     * a result.
     */
    public static void printBanner20(String[] banner) {
        System.out.println("Lgxbcv38525");
    }
}
