/*
 * Nine static methods, suffixed 01 through 09 but declared in shuffled order, each print the same
 * fixed literal as one line on standard output. Calls resolve by name, so the declaration order
 * has no effect.
 */
package cn.talrolor.make.bojmy82150;

public class PrinterZeta {
    public static void printLine03(String[] args) {
        System.out.println("Huqpxh49893");
    }

    public static void printLine07(String[] args) {
        System.out.println("Huqpxh49893");
    }

    public static void printLine05(String[] args) {
        System.out.println("Huqpxh49893");
    }

    public static void printLine02(String[] args) {
        System.out.println("Huqpxh49893");
    }

    public static void printLine09(String[] args) {
        System.out.println("Huqpxh49893");
    }

    public static void printLine04(String[] args) {
        System.out.println("Huqpxh49893");
    }

    /**
     * printLine01 is declared near the end yet behaves exactly like the others.
     */
    public static void printLine01(String[] args) {
        System.out.println("Huqpxh49893");
    }

    public static void printLine06(String[] args) {
        System.out.println("Huqpxh49893");
    }

    public static void printLine08(String[] args) {
        System.out.println("Huqpxh49893");
    }
}
