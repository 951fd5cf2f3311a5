/*
 * Holds sixteen static methods, printOwnName01 to printOwnName16, each writing one fixed string
 * literal as a line to System.out; there are no fields, so calls share no state and may come in
 * any order.
 */
package cn.talrolor.make.dltue58982;

public class NamePrinterGamma {
    /**
     * The args array is never read, so null is accepted, and the same line is printed each call.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName02(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName03(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName04(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName05(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName06(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName07(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName08(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName09(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName11(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Irfqew23813");
    }
    public static void printOwnName16(String[] args) {
        // Last of the sixteen; its body matches all the others.
        System.out.println("Irfqew23813");
    }
}
