package cn.talrolor.make.demo4;

/**
 * Holds no fields. It has 33 static methods that all print the same fixed text, and no instance is
 * needed to call them.
 */
public class EchoPrinterOne {

    /**
     * printName01 to printName33 never read args, so null or an array of any length is accepted.
     * println appends the line separator, so every call yields exactly one line.
     */
    public static void printName01(String[] args) {
        // System.out is a PrintStream. A write failure raises no exception but sets a flag that
        // checkError() reports. Output goes to whatever stream System.setOut last installed.
        System.out.println("Quqefb81400");
    }

    public static void printName02(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName03(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName04(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName05(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName06(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName07(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName08(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName09(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName10(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName11(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName12(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName13(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName14(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName15(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName16(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName17(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName18(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName19(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName20(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName21(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName22(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName23(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName24(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName25(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName26(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName27(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName28(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName29(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName30(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName31(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName32(String[] args) {
        System.out.println("Quqefb81400");
    }

    /**
     * The text is repeated literally in each method, so changing it means editing all 33 copies.
     */
    public static void printName33(String[] args) {
        System.out.println("Quqefb81400");
    }
}
