/*
 * Provides forty static methods that each write the same fixed string literal, followed by the
 * line separator, to standard output. The class has no fields and no method reads its args
 * parameter, so calls share no state and can be made in any order, any number of times, with no
 * setup first. Output goes to whatever stream System.out refers to at the moment of the call, so a
 * caller that has used System.setOut sees the line there instead of on the console.
 */
package cn.talrolor.make.demo11;

public class BannerPrinter {

    /**
     * The parameter list matches a main method but the name differs, so the JVM will not start a
     * program here; it runs only when called directly, and a null or empty args array gives the
     * same output.
     */
    public static void printBanner01(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner02(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner03(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner04(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner05(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner06(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner07(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner08(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner09(String[] args) {
        System.out.println("Luxygh78325");
    }

    /**
     * PrintStream does not throw IOException from println; a failed write instead sets an error
     * flag that a caller can test with System.out.checkError().
     */
    public static void printBanner10(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner11(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner12(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner13(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner14(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner15(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner16(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner17(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner18(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner19(String[] args) {
        System.out.println("Luxygh78325");
    }

    /**
     * The line ending comes from the line.separator system property, so the bytes written differ
     * by platform, for example a carriage return and line feed on Windows against a single line
     * feed elsewhere.
     */
    public static void printBanner20(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner21(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner22(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner23(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner24(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner25(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner26(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner27(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner28(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner29(String[] args) {
        System.out.println("Luxygh78325");
    }

    /**
     * Calling this n times writes n identical lines; nothing counts or suppresses repeated calls.
     */
    public static void printBanner30(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner31(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner32(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner33(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner34(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner35(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner36(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner37(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner38(String[] args) {
        System.out.println("Luxygh78325");
    }

    public static void printBanner39(String[] args) {
        System.out.println("Luxygh78325");
    }

    /**
     * Being static, this and the other methods are called on the class itself, as
     * BannerPrinter.printBanner40(args), with no instance needed.
     */
    public static void printBanner40(String[] args) {
        System.out.println("Luxygh78325");
    }
}
