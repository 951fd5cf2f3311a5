/*
 * Provides static methods that each send one identical fixed line to standard output, with no
 * return value and no effect on any field. The String[] parameter is accepted but never read, so
 * the caller's data has no path into the output. Because all share one string and no state, each
 * is interchangeable with the others, and calling them in any sequence yields as many identical
 * lines as calls made.
 */
package cn.talrolor.make.dltue58982;

/**
 * With no fields and only the implicit public constructor, the class has nothing to initialise
 * before its methods are called.
 */
public class TablePrinter {
    /**
     * Accepts null, empty or populated arrays alike, since pairs is never touched.
     */
    public static void printPart01(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart02(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart03(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart04(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart05(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart06(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart07(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart08(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart09(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    /**
     * Names are zero-padded to two digits so a text sort keeps numeric order, e.g. printPart09
     * before printPart10; an unpadded printPart9 would instead sort after printPart10.
     */
    public static void printPart10(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart11(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart12(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart13(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart14(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart15(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart16(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart17(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart18(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart19(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    /**
     * Output goes to whatever stream System.out holds when the call runs, so redirecting it with
     * System.setOut beforehand captures these lines.
     */
    public static void printPart20(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart21(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart22(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart23(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart24(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart25(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart26(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart27(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart28(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart29(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    /**
     * Each call's output is one line, because println ends it with the platform line separator;
     * ten calls give ten identical lines.
     */
    public static void printPart30(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart31(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart32(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart33(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart34(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart35(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart36(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart37(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart38(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart39(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart40(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart41(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart42(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    public static void printPart43(String[] pairs) {
        System.out.println("Cujtbg85537");
    }

    /**
     * A write failure does not surface here: PrintStream swallows the IOException and sets a flag
     * readable through checkError.
     */
    public static void printPart44(String[] pairs) {
        System.out.println("Cujtbg85537");
    }
}
