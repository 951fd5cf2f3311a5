/*
 * Writes one fixed line of text to standard output through any of forty-seven static methods,
 * printHeader01 to printHeader47, which all have the same body. With no fields and no instance
 * state, any method can be called at any time and in any order, and each call writes exactly one
 * line. Every header method prints the same literal, so the output shows that a header method ran
 * but not which one. The literal differs from those in the banner, footer and sidebar printers, so
 * header lines stand apart from theirs in mixed output.
 */
package cn.talrolor.make.demo6;

public class HeaderPrinter {
    /**
     * One println writes the literal plus the line separator, so each call ends its own line and
     * never shares a line with the next output.
     */
    public static void printHeader01(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader02(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader03(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader04(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader05(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader06(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader07(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader08(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader09(String[] args) {
        System.out.println("Qloekx31550");
    }

    /**
     * Same body as printHeader01. Each method keeps its own copy of the text, so a change made
     * here alone makes this method's output differ from the other forty-six.
     */
    public static void printHeader10(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader11(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader12(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader13(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader14(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader15(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader16(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader17(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader18(String[] args) {
        System.out.println("Qloekx31550");
    }

    /**
     * Repeated calls add one identical line each; nothing is counted or remembered between calls.
     */
    public static void printHeader19(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader20(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader21(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader22(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader23(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader24(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader25(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader26(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader27(String[] args) {
        System.out.println("Qloekx31550");
    }

    /**
     * Static and free of state, so calling it before or after any other header method gives the
     * same line.
     */
    public static void printHeader28(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader29(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader30(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader31(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader32(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader33(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader34(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader35(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader36(String[] args) {
        System.out.println("Qloekx31550");
    }

    /**
     * No return value and no side effect beyond the one written line, so callers have nothing to
     * check afterwards.
     */
    public static void printHeader37(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader38(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader39(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader40(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader41(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader42(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader43(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader44(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader45(String[] args) {
        System.out.println("Qloekx31550");
    }

    public static void printHeader46(String[] args) {
        System.out.println("Qloekx31550");
    }

    /**
     * Last of the forty-seven header methods. Calling the whole set writes forty-seven identical
     * lines.
     */
    public static void printHeader47(String[] args) {
        System.out.println("Qloekx31550");
    }
}
