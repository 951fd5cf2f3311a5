/*
 * Prints one fixed text line to standard output through a long run of static methods that share no
 * fields and return nothing. Calls are independent: none depends on another having run first, and
 * the class holds no state, so repeated or concurrent calls only add more lines. The text written
 * is the same in every method, so the output alone does not show which one ran.
 */
package cn.talrolor.make.kdarr63279;

public class GreetingUtils {
	public static void printLine01(String[] args) {
        // args is ignored here and in the methods below, so a null array passes through without a
        // NullPointerException and its length has no effect.
        System.out.println("Jnhnij6697");
    }

    public static void printLine02(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine03(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine04(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine05(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine06(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine07(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine08(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine09(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine10(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine11(String[] args) {
        System.out.println("Jnhnij6697");
    }

    /**
     * PrintStream.println writes the string and then the line separator, so one call produces
     * exactly one output line.
     */
    public static void printLine12(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine13(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine14(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine15(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine16(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine17(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine18(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine19(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine20(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine21(String[] args) {
        System.out.println("Jnhnij6697");
    }

    /**
     * System.out is a shared stream, so lines from concurrent calls may interleave with other
     * output. PrintStream locks itself for each println call, so a single line is not split.
     */
    public static void printLine22(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine23(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine24(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine25(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine26(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine27(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine28(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine29(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine30(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine31(String[] args) {
        System.out.println("Jnhnij6697");
    }

    /**
     * Redirecting standard output with System.setOut changes where these lines go without any
     * change to this class, since the stream is looked up at each call.
     */
    public static void printLine32(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine33(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine34(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine35(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine36(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine37(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine38(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine39(String[] args) {
        System.out.println("Jnhnij6697");
    }

    public static void printLine40(String[] args) {
        System.out.println("Jnhnij6697");
    }

    /**
     * The literal is written out separately in each method, so changing the printed text means
     * editing every method to keep them alike.
     */
    public static void printLine41(String[] args) {
        System.out.println("Jnhnij6697");
    }

}
