/*
 * Groups static methods that each write one fixed line to standard output and return nothing. No
 * method reads its String[] parameter, calls another or touches a field, so there is no shared
 * state and no required call order; repeating a call simply repeats the line. All of them print
 * the same text, so the output alone cannot show which method ran.
 */
package cn.talrolor.make.dltue58982;

/**
 * The class has no fields and only the implicit constructor; every member is static, so callers
 * use the class name directly.
 */
public class LogPrinter {
    /**
     * pairs is never dereferenced, so a null or empty array cannot cause an exception here.
     */
    public static void printPart01(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart02(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart03(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart04(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart05(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart06(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart07(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart08(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart09(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    /**
     * Zero-padded numbering keeps printPart01 to printPart09 ahead of printPart10 when names are
     * sorted as text; the digits have no effect on what is printed.
     */
    public static void printPart10(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart11(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart12(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart13(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart14(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart15(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart16(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart17(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart18(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart19(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart20(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart21(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart22(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart23(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart24(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart25(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart26(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart27(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart28(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart29(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart30(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart31(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart32(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    public static void printPart33(String[] pairs) {
        System.out.println("Awxwpi94579");
    }

    /**
     * println appends the platform line separator, so each call adds exactly one line; write
     * errors are recorded by the PrintStream rather than thrown.
     */
    public static void printPart34(String[] pairs) {
        System.out.println("Awxwpi94579");
    }
}
