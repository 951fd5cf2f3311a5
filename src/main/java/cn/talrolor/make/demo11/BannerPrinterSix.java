/*
 * Prints one fixed literal to standard output from eight static, stateless methods with identical
 * bodies. None reads its String array, so a null or empty array gives the same single line.
 */
package cn.talrolor.make.demo11;

public class BannerPrinterSix {
    public static void printLine01(String[] ss) {
        System.out.println("Qlmonc28371");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Qlmonc28371");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Qlmonc28371");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Qlmonc28371");
    }

    public static void printLine05(String[] ss) {
        System.out.println("Qlmonc28371");
    }

    public static void printLine06(String[] ss) {
        System.out.println("Qlmonc28371");
    }

    public static void printLine07(String[] ss) {
        System.out.println("Qlmonc28371");
    }

    public static void printLine08(String[] ss) {
        System.out.println("Qlmonc28371");
    }

}
