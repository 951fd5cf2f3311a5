/*
 * Holds static helpers that each print one fixed text line to standard output. They have no
 * fields, no instance state and no dependence on the argument, so any of them can be called at any
 * time and in any order with the same result.
 */
package cn.talrolor.make.bojmy82150;

public class NamePrinterFour2 {
    /**
     * A null or empty array is accepted without error, because the method prints its constant and
     * returns without touching the array.
     */
    public static void printName1(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName2(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName3(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName4(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName5(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName6(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName7(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName8(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName9(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName10(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName11(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName12(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName13(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName14(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName15(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName16(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName17(String[] names) {
        System.out.println("Xseknr51648");
    }

    public static void printName18(String[] names) {
        // Prints the same constant as every other method here, so changing the printed text means
        // editing each method on its own.
        System.out.println("Xseknr51648");
    }

}
