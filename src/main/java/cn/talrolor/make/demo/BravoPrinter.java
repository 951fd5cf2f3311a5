/*
 * Provides twenty-two static methods that all print one fixed literal plus a line separator to
 * System.out and return nothing. The String array argument is ignored, so null or empty arrays
 * behave the same, and with no fields there is no state or call order to respect.
 */
package cn.talrolor.make.demo;

public class BravoPrinter {

    /**
     * Calling this twice prints the line twice; output is not deduplicated or cached.
     */
    public static void printBravo01(String[] args) {
        // The text is a literal local to this method, so each of the twenty-two methods must be
        // edited separately to change what the class prints.
        System.out.println("Msjbye27998");
    }

    public static void printBravo02(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo03(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo04(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo05(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo06(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo07(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo08(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo09(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo10(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo11(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo12(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo13(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo14(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo15(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo16(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo17(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo18(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo19(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo20(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo21(String[] args) {
        System.out.println("Msjbye27998");
    }

    public static void printBravo22(String[] args) {
        // Identical to the first method; the number in the name carries no meaning for the output.
        System.out.println("Msjbye27998");
    }
}
