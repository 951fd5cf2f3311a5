package cn.talrolor.make.demo5;

/**
 * Holds only static methods. Every printLineB method prints one fixed line that differs from the A
 * printers' text.
 */
public class NamePrinterB {

    /**
     * The argument is never read, so a null or empty array gives the same output as any other.
     */
    public static void printLineB01(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    /**
     * Output matches printLineB01, so reordering or merging calls to the B methods changes nothing
     * visible.
     */
    public static void printLineB02(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB03(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB04(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB05(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB06(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB07(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB08(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB09(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB10(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB11(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB12(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB13(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB14(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB15(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB16(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB17(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB18(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















    public static void printLineB19(String[] arrayList) {
        System.out.println("Tqipij82313");
    }


















}
