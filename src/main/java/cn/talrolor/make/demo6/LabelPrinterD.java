/*
 * Contains 48 static methods, matching LabelPrinterC in count and shape, each writing this class's
 * fixed label text and a line break to standard output. They hold no state and do not read args.
 * Any call produces the same line regardless of input or previous calls.
 */
package cn.talrolor.make.demo6;

/**
 * Every member is a public static method, so it is used through the class name and needs no
 * instance or Android lifecycle.
 */
public class LabelPrinterD {
    /**
     * Prints the label literal once. The args array, null or not, plays no part in what is
     * written.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Ivwijx80292");
    }

    /**
     * System.out is one process-wide stream, so anything that redirects it with System.setOut also
     * redirects where this label goes.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Ivwijx80292");
    }

    /**
     * Twenty calls, printLabel01 through printLabel20 in order, leave twenty identical lines in
     * the output, one per call.
     */
    public static void printLabel20(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Ivwijx80292");
    }

    /**
     * Catches nothing because println declares no checked exceptions, and the method has no other
     * step that could throw for its inputs.
     */
    public static void printLabel30(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Ivwijx80292");
    }

    /**
     * Returns void, so a caller cannot learn from the call whether the text was written. Only the
     * stream's own state records errors.
     */
    public static void printLabel34(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel35(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel36(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel37(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel38(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel39(String[] args) {
        System.out.println("Ivwijx80292");
    }

    /**
     * Output written here carries no class or method name. A reader of the log can tell only that
     * some LabelPrinterD method ran.
     */
    public static void printLabel40(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel41(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel42(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel43(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel44(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel45(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel46(String[] args) {
        System.out.println("Ivwijx80292");
    }

    public static void printLabel47(String[] args) {
        System.out.println("Ivwijx80292");
    }

    /**
     * The highest-numbered method here, matching LabelPrinterC's highest number, though the two
     * classes print different literals.
     */
    public static void printLabel48(String[] args) {
        System.out.println("Ivwijx80292");
    }
}
