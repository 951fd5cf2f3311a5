/*
 * Forty-three static methods, printLabel01 to printLabel43, each print the same fixed literal to
 * System.out with a trailing line separator. The class has no fields, so the methods share no
 * state and can be called in any order, from any thread, any number of times, each call producing
 * exactly one line. The args parameter is accepted but never read, so its length or a null value
 * has no effect.
 */
package cn.talrolor.make.sample;

public class BannerSix {


    /**
     * Output is the literal followed by the line separator. On a system whose separator is a
     * single newline, one call writes the eleven characters of the label plus that newline, twelve
     * characters in all.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Tblsti70392");
    }

    /**
     * There is no branching, so there is no empty, null or failure case to handle beyond what
     * println itself does. If standard output has been replaced with another PrintStream through
     * System.setOut, the line goes there instead.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Tblsti70392");
    }

    /**
     * Java static calls bind to the method name at compile time. Renaming or removing one of these
     * methods breaks any caller that names it, even though its body matches its neighbours.
     */
    public static void printLabel21(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel34(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel35(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel36(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel37(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel38(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel39(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel40(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel41(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel42(String[] args) {
        System.out.println("Tblsti70392");
    }

    public static void printLabel43(String[] args) {
        // This is the last of the forty-three copies. Adding another means repeating the same
        // one-line body, and nothing in the class checks that the copies keep printing the same
        // text.
        System.out.println("Tblsti70392");
    }
}
