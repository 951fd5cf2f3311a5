/*
 * Forty-three static methods, each writing the fixed text Lmymxa51883 as one line to standard
 * output. The class declares no fields. No method reads its argument, calls a sibling or leaves
 * anything behind except the printed line. Because of that, the methods can be called in any order
 * and any number of times with the same result each time, and the only shared resource is
 * System.out.
 */
package cn.talrolor.make.demo3;

/**
 * Only static members are declared, so the class is used through its name. The implicit
 * constructor creates an instance with no state.
 */
public class SamplePrinterF {

    /**
     * The args parameter is ignored, so a null or empty array behaves the same as any other. Each
     * call prints exactly one line: the fixed text plus the separator added by println.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Lmymxa51883");
    }

    /**
     * The bodies are identical throughout the class, so a change made to one method does not carry
     * over to the others. Each method would have to be edited separately to keep them alike.
     */
    public static void printMessage21(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage30(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage31(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage32(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage33(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage34(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage35(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage36(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage37(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage38(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage39(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage40(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage41(String[] args) {
        System.out.println("Lmymxa51883");
    }

    public static void printMessage42(String[] args) {
        System.out.println("Lmymxa51883");
    }

    /**
     * Last of the forty-three methods, numbered 01 to 43 with no gaps.
     */
    public static void printMessage43(String[] args) {
        System.out.println("Lmymxa51883");
    }

}
