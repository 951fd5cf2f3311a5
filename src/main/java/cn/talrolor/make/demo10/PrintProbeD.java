/*
 * Holds forty-four static methods that each print one fixed string literal as a single line to
 * standard output. The methods hold no state and do not call each other, so any sequence of calls
 * prints one line per call, all of them identical. Output goes to the current System.out, so tests
 * can capture it by swapping that stream beforehand.
 */
package cn.talrolor.make.demo10;

/**
 * Only static members are declared, so objects made with the implicit public constructor carry no
 * data.
 */
public class PrintProbeD {
    /**
     * The array parameter does not influence the result; passing null or new String[0] prints the
     * same line.
     */
    public static void printProbeD01(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD02(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD03(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD04(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD05(String[] args) {
        System.out.println("Tdryjx82914");
    }

    /**
     * PrintStream println does not throw IOException; a failed write only sets the stream's error
     * flag.
     */
    public static void printProbeD06(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD07(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD08(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD09(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD10(String[] args) {
        System.out.println("Tdryjx82914");
    }

    /**
     * Three calls here followed by one call to printProbeD30 print four identical lines, since
     * every method in this class uses this same literal.
     */
    public static void printProbeD11(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD12(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD13(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD14(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD15(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD16(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD17(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD18(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD19(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD20(String[] args) {
        System.out.println("Tdryjx82914");
    }

    /**
     * Editing the literal here leaves the other forty-three methods printing the old text.
     */
    public static void printProbeD21(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD22(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD23(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD24(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD25(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD26(String[] args) {
        System.out.println("Tdryjx82914");
    }

    /**
     * Output does not vary with time, arguments or earlier calls.
     */
    public static void printProbeD27(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD28(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD29(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD30(String[] args) {
        System.out.println("Tdryjx82914");
    }

    /**
     * PrintStream synchronizes its writes, so concurrent calls produce whole lines rather than
     * interleaved characters.
     */
    public static void printProbeD31(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD32(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD33(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD34(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD35(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD36(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD37(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD38(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD39(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD40(String[] args) {
        System.out.println("Tdryjx82914");
    }

    /**
     * Because it is void and keeps no state, repeated calls need no setup or teardown between
     * them.
     */
    public static void printProbeD41(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD42(String[] args) {
        System.out.println("Tdryjx82914");
    }

    public static void printProbeD43(String[] args) {
        System.out.println("Tdryjx82914");
    }

    /**
     * Last method in the class; no method here refers to it, so it runs only when called from
     * outside the class.
     */
    public static void printProbeD44(String[] args) {
        System.out.println("Tdryjx82914");
    }
}
