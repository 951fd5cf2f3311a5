/*
 * Groups eleven static methods that each write the same fixed label line to standard output. There
 * are no fields, so calls are independent and can happen in any order.
 */
package cn.talrolor.make.bojmy82150;

public class PrintStubAlpha {
    /**
     * args is not read, so null, empty or any other array yields the same output; println adds the
     * line separator after the label.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Owbggk79074");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Owbggk79074");
    }

}
