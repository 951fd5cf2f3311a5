/*
 * Holds static methods that each print the same fixed line to standard output, one line per call.
 * None reads its argument or any state, so they are independent and may be called in any order or
 * not at all.
 */
package cn.talrolor.make.dltue58982;

/**
 * Only static methods and the implicit constructor; an instance would carry no data, so none is
 * needed to print.
 */
public class ReportPrinter {
    /**
     * The array parameter is unused; passing null works because nothing dereferences it.
     */
    public static void printPart01(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart02(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart03(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart04(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart05(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart06(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart07(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart08(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart09(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    /**
     * printPart10 follows printPart09 in both numeric and text order only because the single-digit
     * names are padded with a zero.
     */
    public static void printPart10(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart11(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart12(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart13(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart14(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart15(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart16(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart17(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart18(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart19(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart20(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart21(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart22(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart23(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart24(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    public static void printPart25(String[] pairs) {
        System.out.println("Akmxfg15663");
    }

    /**
     * On Android, standard output is routed to the system log, so this line appears there rather
     * than on any screen.
     */
    public static void printPart26(String[] pairs) {
        System.out.println("Akmxfg15663");
    }
}
