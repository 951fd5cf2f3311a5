/*
 * Holds fifteen static methods that each print one fixed label line to standard output. Nothing is
 * stored between calls and no method takes an instance, so they can run in any order.
 */
package cn.talrolor.make.bojmy82150;

public class PrintStubBravo {
    /**
     * Has the shape of a main method but a different name, so the JVM never starts here; the array
     * argument is ignored, and null does no harm.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Pcjmyr14066");
    }

    /**
     * The last of the fifteen prints exactly what the first does, so changing the label means
     * editing every method.
     */
    public static void printLabel15(String[] args) {
        System.out.println("Pcjmyr14066");
    }

}
