/*
 * Prints one of two fixed strings to standard output. The eighteen printClassName methods each
 * write the first literal, and the nineteen printLineB methods each write the second. There are no
 * fields or shared state, so the methods are independent and can be called in any order without an
 * instance. Both groups ignore their argument, so the output depends only on which group's method
 * is called.
 */
package cn.talrolor.make.demo5;

public class NamePrinterB {
    /**
     * The output is the same for any array, including null, because args is not touched.
     */
    public static void printClassName01(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName02(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName03(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName04(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName05(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName06(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName07(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName08(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName09(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName10(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName11(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName12(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName13(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName14(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName15(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName16(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName17(String[] args) {
        System.out.println("Bleoop27548");
    }
    public static void printClassName18(String[] args) {
        System.out.println("Bleoop27548");
    }

    /**
     * The parameter is a String[] despite its name, so a List must first be turned into an array,
     * for example with toArray(new String[0]), before it can be passed.
     */
    public static void printLineB01(String[] arrayList) {
        // Prints the second literal, so a caller mixing printClassName01 and printLineB01 sees two
        // different lines, in call order.
        System.out.println("Tqipij82313");
    }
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
    /**
     * printLineB19 has no printClassName19 counterpart in this class, because the first group
     * stops at 18.
     */
    public static void printLineB19(String[] arrayList) {
        System.out.println("Tqipij82313");
    }
}
