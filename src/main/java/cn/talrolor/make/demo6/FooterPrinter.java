/*
 * Writes one fixed line of text to standard output through any of thirty-six static methods,
 * printFooter01 to printFooter36, which all have the same body. The class has no fields and keeps
 * no state, so the methods need no instance and no call order. Each call writes exactly one line.
 * All the methods print the same literal, which differs from the one in the banner and header
 * printers, so footer lines can be told apart from those but not from each other.
 */
package cn.talrolor.make.demo6;

public class FooterPrinter {
    /**
     * A single println call writes the literal and then the line separator, giving one complete
     * line per call.
     */
    public static void printFooter01(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter02(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter03(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter04(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter05(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter06(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter07(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter08(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter09(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    /**
     * Identical to printFooter01. Because the literal is repeated in each method instead of held
     * in a shared constant, changing the text means editing every footer method to keep their
     * output the same.
     */
    public static void printFooter10(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter11(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter12(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter13(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter14(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter15(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter16(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter17(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter18(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    /**
     * No shared field is read or written, so calls interleaved with other printers simply add
     * lines in the order they run.
     */
    public static void printFooter19(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter20(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter21(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter22(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter23(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter24(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter25(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter26(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter27(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter28(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter29(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter30(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter31(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter32(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter33(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter34(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    public static void printFooter35(String[] args) {
        System.out.println("Qfkhpe16925");
    }

    /**
     * The thirty-sixth and last footer method. Calling the whole set writes thirty-six identical
     * lines.
     */
    public static void printFooter36(String[] args) {
        System.out.println("Qfkhpe16925");
    }
}
