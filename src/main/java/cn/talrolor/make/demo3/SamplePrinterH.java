/*
 * Thirty-nine static methods with no shared fields, each printing the fixed text Mdemmh63013 as a
 * single line on standard output. No method reads its argument or calls another, and nothing
 * carries over from one call to the next. The order of calls therefore does not matter, and each
 * call adds exactly one identical line.
 */
package cn.talrolor.make.demo3;

/**
 * Holds static members only, so no instance is needed before calling into it.
 */
public class SamplePrinterH {

    /**
     * The args array is not read, so null, empty and populated arrays all lead to the same single
     * printed line.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Mdemmh63013");
    }

    /**
     * Like every method here, this one reads no field and no argument, so its output is fixed
     * regardless of what ran before it.
     */
    public static void printMessage20(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage30(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage31(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage32(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage33(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage34(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage35(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage36(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage37(String[] args) {
        System.out.println("Mdemmh63013");
    }

    public static void printMessage38(String[] args) {
        System.out.println("Mdemmh63013");
    }

    /**
     * The highest-numbered method, closing a sequence that runs from 01 to 39 without gaps.
     */
    public static void printMessage39(String[] args) {
        System.out.println("Mdemmh63013");
    }

}
