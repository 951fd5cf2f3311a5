/*
 * Holds twenty-five static printMessage methods, numbered 1 to 25, each of which prints one
 * identical fixed line to standard output and returns. The class has no fields and no method calls
 * another, so it needs no instance and imposes no order of calls. Each call has exactly one
 * visible effect.
 */
package cn.talrolor.make.duexc69900;

public class PrinterDelta {
    /**
     * args is never read, so passing null cannot fail here; the output depends only on the
     * literal.
     */
    public static void printMessage1(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage2(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage3(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage4(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage5(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage6(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage7(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage8(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage9(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage10(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage11(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage12(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage13(String[] args) {
        System.out.println("Gsyplk99617");
    }
    /**
     * println writes the literal and then the line separator, so two calls produce two separate
     * lines rather than one joined line.
     */
    public static void printMessage14(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage15(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage16(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage17(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage18(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage19(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage20(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage21(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage22(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage23(String[] args) {
        System.out.println("Gsyplk99617");
    }
    public static void printMessage24(String[] args) {
        System.out.println("Gsyplk99617");
    }
    /**
     * Highest-numbered method; editing the printed text means changing this literal and the
     * twenty-four identical ones above it.
     */
    public static void printMessage25(String[] args) {
        System.out.println("Gsyplk99617");
    }
}
