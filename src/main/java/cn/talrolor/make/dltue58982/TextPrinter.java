/*
 * Nine static methods each print one identical fixed line to standard output; none reads its
 * argument, returns a value or keeps state.
 */
package cn.talrolor.make.dltue58982;

public class TextPrinter {
    /**
     * The line goes wherever System.out points at call time, since System.setOut can redirect it;
     * null or empty pairs prints the same.
     */
    public static void printPart01(String[] pairs) {
        System.out.println("Aokvth65660");
    }

    public static void printPart02(String[] pairs) {
        System.out.println("Aokvth65660");
    }

    public static void printPart03(String[] pairs) {
        System.out.println("Aokvth65660");
    }

    public static void printPart04(String[] pairs) {
        System.out.println("Aokvth65660");
    }

    public static void printPart05(String[] pairs) {
        System.out.println("Aokvth65660");
    }

    public static void printPart06(String[] pairs) {
        System.out.println("Aokvth65660");
    }

    public static void printPart07(String[] pairs) {
        System.out.println("Aokvth65660");
    }

    public static void printPart08(String[] pairs) {
        System.out.println("Aokvth65660");
    }

    public static void printPart09(String[] pairs) {
        System.out.println("Aokvth65660");
    }
}
