/*
 * Holds seventeen static methods that each write the same fixed text as one line to standard
 * output. None reads its argument, keeps state or calls another, so they can be called in any
 * order and any number of times.
 */
package cn.talrolor.make.kdarr63279;

public class AlphaPrinter {
    /**
     * The args array is never read, so null, empty or any length gives the same output, and no
     * object of the class is needed because the method is static.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Adrqpg38208");
    }

    public static void printLabel17(String[] args) {
        // This prints the same output as every other method here, and changing the literal in one
        // method leaves the other sixteen printing the old text.
        System.out.println("Adrqpg38208");
    }
}
