/*
 * Prints one fixed literal to standard output from forty-four static methods, numbered 01 to 44,
 * all with the same body. No method reads its String array, keeps state or calls another, so any
 * sequence of calls prints just that many identical lines, in call order. The method chosen
 * affects only which name appears in a stack trace, not what is printed.
 */
package cn.talrolor.make.demo11;

/**
 * Has no fields and no declared constructor, so every behaviour lives in the static methods and
 * nothing carries over between calls.
 */
public class BannerPrinterThree {
    /**
     * The ss array is never read, so passing null, an empty array or a filled one makes no
     * difference to what is printed.
     */
    public static void printLine01(String[] ss) {
        // One call writes the literal and then the platform line separator; five calls produce
        // five identical lines, one under another.
        System.out.println("Oswowx9774");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine05(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine06(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine07(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine08(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine09(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine10(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine11(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine12(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine13(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine14(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine15(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine16(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine17(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine18(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine19(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine20(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine21(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine22(String[] ss) {
        System.out.println("Oswowx9774");
    }

    /**
     * Numbering runs 01 to 44 without gaps, but the numbers only tell the names apart; printLine23
     * and printLine01 print the same text.
     */
    public static void printLine23(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine24(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine25(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine26(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine27(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine28(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine29(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine30(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine31(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine32(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine33(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine34(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine35(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine36(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine37(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine38(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine39(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine40(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine41(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine42(String[] ss) {
        System.out.println("Oswowx9774");
    }

    public static void printLine43(String[] ss) {
        System.out.println("Oswowx9774");
    }

    /**
     * Further methods in this pattern can be added without affecting existing callers, since no
     * method counts, lists or calls its siblings.
     */
    public static void printLine44(String[] ss) {
        // The line goes to the stream that System.out holds at call time, so redirecting
        // System.out earlier changes where this output lands.
        System.out.println("Oswowx9774");
    }

}
