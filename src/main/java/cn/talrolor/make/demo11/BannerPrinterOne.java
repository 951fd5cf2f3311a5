/*
 * Prints one fixed literal to standard output from forty-three static methods, numbered 01 to 43,
 * which share a single body. No method reads its String array, keeps state or calls a sibling, so
 * the result of any sequence of calls is just that many copies of the same line. Callers can
 * choose any method by name and get the same effect.
 */
package cn.talrolor.make.demo11;

/**
 * Holds no fields and declares no constructor; all behaviour sits in static methods, so no
 * instance is needed.
 */
public class BannerPrinterOne {
    /**
     * The args array is never read, so null, empty and filled arrays all lead to the same single
     * line of output.
     */
    public static void printLine01(String[] args) {
        // Each call writes the literal plus the platform line separator; for example, three calls
        // print three identical lines, with nothing between them.
        System.out.println("Ofnadi66049");
     }

    public static void printLine02(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine03(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine04(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine05(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine06(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine07(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine08(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine09(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine10(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine11(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine12(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine13(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine14(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine15(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine16(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine17(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine18(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine19(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine20(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine21(String[] args) {
        System.out.println("Ofnadi66049");
     }

    /**
     * Every method from 01 to 43 prints the same literal, so callers can swap one name for another
     * without changing what appears on standard output.
     */
    public static void printLine22(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine23(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine24(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine25(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine26(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine27(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine28(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine29(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine30(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine31(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine32(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine33(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine34(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine35(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine36(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine37(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine38(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine39(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine40(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine41(String[] args) {
        System.out.println("Ofnadi66049");
     }

    public static void printLine42(String[] args) {
        System.out.println("Ofnadi66049");
     }

    /**
     * Because no method counts, lists or calls its siblings, appending further methods in this
     * pattern leaves the output of the existing ones unchanged.
     */
    public static void printLine43(String[] args) {
        // The target is whatever System.out refers to when the call runs, so an earlier
        // System.setOut redirects this line as well.
        System.out.println("Ofnadi66049");
     }

}
