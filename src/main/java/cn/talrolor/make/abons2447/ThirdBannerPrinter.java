/*
 * Seventeen stateless static methods each print one constant line to standard output and return
 * nothing, so calls can come in any order. The array argument is never read, so null or empty
 * input prints the same line.
 */
package cn.talrolor.make.abons2447;

public class ThirdBannerPrinter {
    public static void printBanner1(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner2(String[] banner) {
        // This method, the seventh and the twelfth keep the literal in a local first, with
        // unchanged output.
        String name = "Mbqkxm67270";
        System.out.println(name);
    }
    public static void printBanner3(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner4(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner5(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner6(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner7(String[] banner) {
        String name = "Mbqkxm67270";
        System.out.println(name);
    }
    public static void printBanner8(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner9(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner10(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner11(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner12(String[] banner) {
        String name = "Mbqkxm67270";
        System.out.println(name);
    }
    /**
     * Any argument, including null, gives the same single line here, since the parameter is
     * unused.
     */
    public static void printBanner13(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner14(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner15(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    public static void printBanner16(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
    /**
     * Calling all seventeen methods once in turn prints seventeen identical lines.
     */
    public static void printBanner17(String[] banner) {
        System.out.println("Mbqkxm67270");
    }
}
