/*
 * Provides static methods that print a single constant line to standard output each time they are
 * called. There are no fields, so nothing is shared between calls. The result never depends on the
 * array passed in or on which method ran before.
 */
package cn.talrolor.make.bojmy82150;

/**
 * No constructor is declared, so Java supplies a public no-argument one, although every method is
 * static and needs no instance.
 */
public class NamePrinterThree2 {
    /**
     * Each call writes exactly one line, ended by the line separator; an empty or null array
     * changes nothing and raises no exception.
     */
    public static void printName1(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName2(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName3(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName4(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName5(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName6(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName7(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName8(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName9(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName10(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName11(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName12(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName13(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName14(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName15(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName16(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName17(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName18(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName19(String[] names) {
        System.out.println("Xolpbo3559");
    }

    public static void printName20(String[] names) {
        System.out.println("Xolpbo3559");
    }

    /**
     * Last method in the class, with the same body as the rest, so output from printName21 cannot
     * be told apart from output from printName1.
     */
    public static void printName21(String[] names) {
        System.out.println("Xolpbo3559");
    }

}
