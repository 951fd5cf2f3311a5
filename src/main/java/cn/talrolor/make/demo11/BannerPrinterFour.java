/*
 * Prints one fixed literal to standard output from each of forty-three static methods, numbered 01
 * to 43 with identical bodies. No method reads its String array, keeps state or calls another, so
 * any subset may run in any order with the same result: one identical line per call. The whole
 * class is a set of interchangeable entry points that differ only by name.
 */
package cn.talrolor.make.demo11;

/**
 * Declares no fields and no constructor, so only static calls matter and an instance would carry
 * nothing.
 */
public class BannerPrinterFour {
    /**
     * Passing null, an empty array or a filled array makes no difference, since ss is never read.
     */
    public static void printLine01(String[] ss) {
        // Each call emits exactly one line, the literal followed by the value of the
        // line.separator system property, so ten calls in a row produce ten identical lines.
        System.out.println("Ponnxe85271");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine05(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine06(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine07(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine08(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine09(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine10(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine11(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine12(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine13(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine14(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine15(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine16(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine17(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    /**
     * The number in each name only tells the methods apart; every body is the same, so calling
     * printLine18 or printLine03 gives identical output.
     */
    public static void printLine18(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine19(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine20(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine21(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine22(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine23(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine24(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine25(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine26(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine27(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine28(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine29(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine30(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine31(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine32(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine33(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine34(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine35(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine36(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine37(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine38(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine39(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine40(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine41(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    public static void printLine42(String[] ss) {
        System.out.println("Ponnxe85271");
    }

    /**
     * Adding another method in this pattern changes nothing for existing callers, because no
     * method counts, lists or calls its siblings.
     */
    public static void printLine43(String[] ss) {
        // Output goes to whatever stream System.out holds at call time, so a System.setOut call
        // made earlier in the program also redirects these lines.
        System.out.println("Ponnxe85271");
    }

}
