/*
 * Eleven static methods, each printing the same fixed literal as one line on standard output; with
 * no fields and no calls between them, they may be used in any order.
 */
package cn.talrolor.make.demo2;

public class ConsolePrinterD {
    public static void printLine1(String[] args) {
        // println adds the line separator, so every call contributes one full line of output.
        System.out.println("Tvbicn82459");
    }

    public static void printLine2(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine3(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine4(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine5(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine6(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine7(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine8(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine9(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine10(String[] args) {
        System.out.println("Tvbicn82459");
    }

    public static void printLine11(String[] args) {
        // Edits to this literal affect only this method; the other ten hold their own copies.
        System.out.println("Tvbicn82459");
    }
}
