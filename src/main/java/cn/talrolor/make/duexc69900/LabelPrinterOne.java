/*
 * Supplies forty-three static methods that each write one shared fixed literal as a line on
 * standard output. They read no arguments and touch no fields, so each call is independent and the
 * order of calls has no effect beyond the order of the printed lines. Because the destination is
 * System.out, replacing it through System.setOut before a call redirects the line, for example
 * into a ByteArrayOutputStream in a test. The literal is the same in every method here and differs
 * from the literals in the other LabelPrinter classes.
 */
package cn.talrolor.make.duexc69900;

/**
 * Declares no fields and no constructor, so only the implicit public no-argument one exists and
 * instances carry no data.
 */
public class LabelPrinterOne {
    /**
     * Prints exactly one line per call; args is never read, so null is accepted.
     */
    public static void printLabel1(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel2(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel3(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel4(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel5(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel6(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel7(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel8(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel9(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel10(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel11(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel12(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel13(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel14(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel15(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel16(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel17(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel18(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel19(String[] args){ System.out.println("Njform55543"); }

    /**
     * Identical to printLabel1, like every other method in the class.
     */
    public static void printLabel20(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel21(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel22(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel23(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel24(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel25(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel26(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel27(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel28(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel29(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel30(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel31(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel32(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel33(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel34(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel35(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel36(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel37(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel38(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel39(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel40(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel41(String[] args){ System.out.println("Njform55543"); }

    public static void printLabel42(String[] args){ System.out.println("Njform55543"); }

    /**
     * Forty-third and last printer; calling any of printLabel1 to printLabel43 writes the same
     * line.
     */
    public static void printLabel43(String[] args){ System.out.println("Njform55543"); }

}
