/*
 * Groups forty-seven static methods that each write the same fixed string, followed by a line
 * break, to standard output. No fields exist and no method calls another, so there is no shared
 * state and no required call order: calling any of them n times simply yields n identical lines,
 * for example three calls to different methods give three lines of the same text.
 */
package cn.talrolor.make.abons2447;

/**
 * The class is not instantiated by its own code; the implicit public constructor exists but
 * creates an object with no state.
 */
public class LogHelperFour {
    /**
     * args is ignored, so a caller may pass null or an empty array without any effect on the
     * output.
     */
    public static void logMessage1(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage2(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage3(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage4(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage5(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage6(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage7(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage8(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage9(String[] args) {
        System.out.println("Ggvygp91825");
    }

    /**
     * Each body repeats the literal rather than sharing a constant, so editing the text must be
     * done in every method that should change.
     */
    public static void logMessage10(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage11(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage12(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage13(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage14(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage15(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage16(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage17(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage18(String[] args) {
        System.out.println("Ggvygp91825");
    }

    /**
     * Being static, the call needs only the class name, e.g. LogHelperFour.logMessage19(null).
     */
    public static void logMessage19(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage20(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage21(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage22(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage23(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage24(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage25(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage26(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage27(String[] args) {
        System.out.println("Ggvygp91825");
    }

    /**
     * println appends the line separator, so output from consecutive calls never runs together on
     * one line.
     */
    public static void logMessage28(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage29(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage30(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage31(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage32(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage33(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage34(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage35(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage36(String[] args) {
        System.out.println("Ggvygp91825");
    }

    /**
     * On Android, System.out is redirected to the system log, so these lines show up there rather
     * than on a console.
     */
    public static void logMessage37(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage38(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage39(String[] args) {
        System.out.println("Ggvygp91825");
    }

    /**
     * The method name is not main, so despite taking String[] it is not a program entry point.
     */
    public static void logMessage40(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage41(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage42(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage43(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage44(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage45(String[] args) {
        System.out.println("Ggvygp91825");
    }

    public static void logMessage46(String[] args) {
        System.out.println("Ggvygp91825");
    }

    /**
     * Last method; it returns void and PrintStream does not throw on a failed write, so callers
     * get no signal either way; only System.out.checkError() reveals it.
     */
    public static void logMessage47(String[] args) {
        System.out.println("Ggvygp91825");
    }
}
