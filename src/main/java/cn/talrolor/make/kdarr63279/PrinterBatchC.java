/*
 * Provides eight static methods that each print the same fixed literal as one line on standard
 * output; they share no state.
 */
package cn.talrolor.make.kdarr63279;

public class PrinterBatchC {

    /**
     * println appends the line separator, so eight calls give eight lines. The output does not
     * depend on args, even when it is null.
     */
    public static void printName01(String[] args) {
        System.out.println("Sxxpbb64527");
    }

    public static void printName02(String[] args) {
        System.out.println("Sxxpbb64527");
    }

    public static void printName03(String[] args) {
        System.out.println("Sxxpbb64527");
    }

    public static void printName04(String[] args) {
        System.out.println("Sxxpbb64527");
    }

    public static void printName05(String[] args) {
        System.out.println("Sxxpbb64527");
    }

    public static void printName06(String[] args) {
        System.out.println("Sxxpbb64527");
    }

    public static void printName07(String[] args) {
        System.out.println("Sxxpbb64527");
    }

    public static void printName08(String[] args) {
        System.out.println("Sxxpbb64527");
    }

}
