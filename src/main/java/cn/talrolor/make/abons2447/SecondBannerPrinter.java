/*
 * Each of twenty stateless static methods writes the same constant line to standard output and
 * returns, so call order and repetition only affect how many identical lines appear. Their String
 * array parameter is never read, so null, empty or filled arrays all lead to the same output.
 */
package cn.talrolor.make.abons2447;

public class SecondBannerPrinter {
    public static void printBanner1(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner2(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner3(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner4(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner5(String[] banner) {
        // A local holds the literal here and in two later methods; the line printed matches every
        // other method.
        String name = "Lhsnig1524";
        System.out.println(name);
    }
    public static void printBanner6(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner7(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner8(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner9(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    /**
     * Ten calls to any mix of these methods print ten identical lines, one per call.
     */
    public static void printBanner10(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner11(String[] banner) {
        String name = "Lhsnig1524";
        System.out.println(name);
    }
    public static void printBanner12(String[] banner) {
        String name = "Lhsnig1524";
        System.out.println(name);
    }
    public static void printBanner13(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner14(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner15(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner16(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner17(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner18(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    public static void printBanner19(String[] banner) {
        System.out.println("Lhsnig1524");
    }
    /**
     * Output follows System.out at call time, so a stream set with System.setOut before the call
     * receives this line.
     */
    public static void printBanner20(String[] banner) {
        System.out.println("Lhsnig1524");
    }
}
