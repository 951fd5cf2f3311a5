/*
 * Contains thirteen static methods that each print one fixed label line to standard output. With
 * no fields and no instance needed, calls are independent and can occur in any order.
 */
package cn.talrolor.make.bojmy82150;

public class PrintStubFoxtrot {
    /**
     * args is ignored, so null or an empty array behaves the same; the name is not main, so this
     * is not an entry point.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Qwiyuf68951");
    }

    /**
     * The thirteenth method prints the same label as the others, and changing it means editing
     * each one.
     */
    public static void printLabel13(String[] args) {
        System.out.println("Qwiyuf68951");
    }

}
