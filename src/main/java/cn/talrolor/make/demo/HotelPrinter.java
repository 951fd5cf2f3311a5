/*
 * Contains eighteen static methods that each print one fixed literal followed by a line separator
 * to System.out. Their String array argument is never read, so null or empty arrays behave like
 * any other, and since the class has no fields, calls are independent and need no order.
 */
package cn.talrolor.make.demo;

public class HotelPrinter {

    /**
     * A call such as printHotel01(null) prints one line and returns normally.
     */
    public static void printHotel01(String[] args) {
        // Editing this literal changes only this method; the other seventeen carry their own
        // copies.
        System.out.println("Rmpudr6282");
    }

    public static void printHotel02(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel03(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel04(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel05(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel06(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel07(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel08(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel09(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel10(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel11(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel12(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel13(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel14(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel15(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel16(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel17(String[] args) {
        System.out.println("Rmpudr6282");
    }

    public static void printHotel18(String[] args) {
        // Same output as the first method; the suffix only distinguishes the names.
        System.out.println("Rmpudr6282");
    }
}
