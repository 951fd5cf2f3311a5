/*
 * Holds eighteen static methods, each printing the same fixed string literal as one line to
 * standard output. There is no state, so calls are independent and repeatable.
 */
package cn.talrolor.make.demo10;

public class PrintProbeC {
    /**
     * The args array is accepted but not read, so any array, including null, gives the same
     * output.
     */
    public static void printProbeC01(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC02(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC03(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC04(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC05(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC06(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC07(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC08(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC09(String[] args) {
        System.out.println("Svkkar28286");
    }

    /**
     * Static, so callers invoke it through the class name without creating an instance.
     */
    public static void printProbeC10(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC11(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC12(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC13(String[] args) {
        System.out.println("Svkkar28286");
    }

    /**
     * Returns nothing; the printed line is its only effect.
     */
    public static void printProbeC14(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC15(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC16(String[] args) {
        System.out.println("Svkkar28286");
    }

    public static void printProbeC17(String[] args) {
        System.out.println("Svkkar28286");
    }

    /**
     * println ends the literal with the system line separator, so output is one full line per
     * call.
     */
    public static void printProbeC18(String[] args) {
        System.out.println("Svkkar28286");
    }
}
