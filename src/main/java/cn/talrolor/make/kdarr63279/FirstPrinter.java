/*
 * Writes one constant line to standard output from each of its static methods. They all share the
 * same body and hold no state, so neither call order nor the argument value changes what is
 * printed.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Has only static members, so callers use the class name directly and never need an instance.
 */
public class FirstPrinter {
    /**
     * Nothing dereferences the array parameter, so passing null does not raise a
     * NullPointerException.
     */
    public static void printMessage01(String[] args) {
        // Each call writes the literal followed by a line separator to whatever stream System.out
        // currently refers to.
        System.out.println("Fwiymg23672");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Fwiymg23672");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Fwiymg23672");
    }

    /**
     * Prints the same text as the first method; the numeric suffix only tells the method names
     * apart.
     */
    public static void printMessage17(String[] args) {
        System.out.println("Fwiymg23672");
    }
}
