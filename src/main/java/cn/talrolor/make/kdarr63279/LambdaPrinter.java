/*
 * Offers fourteen static methods that each print the same fixed text as one line to standard
 * output. They share no state, ignore their arguments and can be called in any order.
 */
package cn.talrolor.make.kdarr63279;

public class LambdaPrinter {
    /**
     * Since args is never read, passing null or an empty array behaves the same as passing real
     * values.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Diolbr56070");
    }

    public static void printLabel14(String[] args) {
        // This is the last method, and because its text literal is duplicated in all fourteen
        // bodies, editing one leaves the others unchanged.
        System.out.println("Diolbr56070");
    }
}
