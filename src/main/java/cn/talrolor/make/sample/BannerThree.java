/*
 * Thirty-seven static methods, printLabel01 to printLabel37, each write one identical fixed
 * literal and a line break to standard output. There are no fields, no return values and no reads
 * of args, so the methods are independent: any call order or repetition works, giving one line per
 * call.
 */
package cn.talrolor.make.sample;

public class BannerThree {


    /**
     * Since args is never read, a call with null, with an empty array or with many strings prints
     * the same single line. The argument cannot cause an exception here.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Psiibb17213");
    }

    /**
     * PrintStream.println does not throw IOException. Write errors on System.out are recorded
     * internally and read through checkError, so a failed print gives the caller of this method no
     * signal.
     */
    public static void printLabel12(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Psiibb17213");
    }

    /**
     * The literal is a compile-time constant repeated in each method body. If the label ever needs
     * to differ, the thirty-seven copies must be changed one by one.
     */
    public static void printLabel24(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel34(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel35(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel36(String[] args) {
        System.out.println("Psiibb17213");
    }

    public static void printLabel37(String[] args) {
        // This method has no result to test. Verifying it means redirecting System.out with
        // System.setOut and comparing the captured text to the literal plus the line separator.
        System.out.println("Psiibb17213");
    }
}
