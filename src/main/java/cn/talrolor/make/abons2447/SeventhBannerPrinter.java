/*
 * Twenty-three static methods print one constant line each to standard output and hold no state,
 * so no call order is required and every call has the same effect. None reads its String array
 * argument; a null or empty array is accepted and does not alter the output.
 */
package cn.talrolor.make.abons2447;

public class SeventhBannerPrinter {
    public static void printBanner1(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner2(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner3(String[] banner) {
        // The literal is kept in a local here and in four later methods; that only changes how the
        // string is referenced, not what is printed.
        String name = "Nndxel4503";
        System.out.println(name);
    }
    public static void printBanner4(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner5(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner6(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner7(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner8(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner9(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner10(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner11(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner12(String[] banner) {
        System.out.println("Nndxel4503");
    }
    /**
     * This method and the next both use the local-variable form; their output still equals that of
     * the direct println calls around them.
     */
    public static void printBanner13(String[] banner) {
        String name = "Nndxel4503";
        System.out.println(name);
    }
    public static void printBanner14(String[] banner) {
        String name = "Nndxel4503";
        System.out.println(name);
    }
    public static void printBanner15(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner16(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner17(String[] banner) {
        String name = "Nndxel4503";
        System.out.println(name);
    }
    public static void printBanner18(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner19(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner20(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner21(String[] banner) {
        String name = "Nndxel4503";
        System.out.println(name);
    }
    public static void printBanner22(String[] banner) {
        System.out.println("Nndxel4503");
    }
    public static void printBanner23(String[] banner) {
        // Calling every method once, from the first to this last one, prints twenty-three
        // identical lines in a row.
        System.out.println("Nndxel4503");
    }
}
