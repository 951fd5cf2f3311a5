package cn.talrolor.make.dltue58982;

/**
 * Thirty-eight static methods, numbered 01 to 38 with no gaps, and identical in behaviour. None of
 * them reads pairs, so null, empty or repeated entries all give the same result. Each call prints
 * exactly one fixed line to standard output and returns nothing.
 */
public class LabelPrinter {
    /**
     * The method has no fields and no side effects beyond the println. Calling it repeatedly, or
     * from several threads at once, only repeats the same output line.
     */
    public static void printPart01(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart02(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart03(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart04(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart05(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart06(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart07(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart08(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart09(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart10(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart11(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart12(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    /**
     * The parts share one printed text, so output alone cannot tell which numbered method ran.
     */
    public static void printPart13(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart14(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart15(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart16(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart17(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart18(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart19(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart20(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart21(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart22(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart23(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart24(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart25(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart26(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart27(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart28(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart29(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart30(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart31(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart32(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart33(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart34(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart35(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart36(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    public static void printPart37(String[] pairs) {
        System.out.println("Csegsu50527");
    }

    /**
     * Last method. Its number must stay two digits wide to match the naming used by the other
     * methods.
     */
    public static void printPart38(String[] pairs) {
        System.out.println("Csegsu50527");
    }
}
