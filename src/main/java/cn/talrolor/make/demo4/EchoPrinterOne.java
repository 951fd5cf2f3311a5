/*
 * Seventy-five static methods write fixed text to System.out in two groups: printLine01 through
 * printLine42 each print one literal, and printName01 through printName33 each print a second,
 * different literal. No method reads its String[] argument, returns a value, calls another method
 * of the class or keeps state, so the two groups are independent and may be invoked in any order.
 * Each call produces exactly one line of output.
 */
package cn.talrolor.make.demo4;

public class EchoPrinterOne {

    /**
     * The args array is never read, so null, empty or populated arrays all produce the same line.
     */
    public static void printLine01(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine02(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine03(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine04(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine05(String[] args) {
        System.out.println("Gofoit11945");
    }

    /**
     * Each printLine method holds its own copy of the literal rather than a shared constant, so a
     * change has to be made in all forty-two to keep them printing the same text.
     */
    public static void printLine06(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine07(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine08(String[] args) {
        System.out.println("Gofoit11945");
    }

    /**
     * Every printLine method prints the same literal, so the output alone cannot tell a reader
     * which of the forty-two was called.
     */
    public static void printLine09(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine10(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine11(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine12(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine13(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine14(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine15(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine16(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine17(String[] args) {
        System.out.println("Gofoit11945");
    }

    /**
     * println writes the text and then the platform line separator, so repeated calls give one
     * line each rather than a run-on string.
     */
    public static void printLine18(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine19(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine20(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine21(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine22(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine23(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine24(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine25(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine26(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine27(String[] args) {
        System.out.println("Gofoit11945");
    }

    /**
     * The method is static, so it runs without an EchoPrinterOne instance; the class declares no
     * fields and no constructor beyond the default one.
     */
    public static void printLine28(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine29(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine30(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine31(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine32(String[] args) {
        System.out.println("Gofoit11945");
    }

    /**
     * Calling this twice prints two identical lines; there is no counter or flag to suppress
     * repeats.
     */
    public static void printLine33(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine34(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine35(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine36(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine37(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine38(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine39(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine40(String[] args) {
        System.out.println("Gofoit11945");
    }

    public static void printLine41(String[] args) {
        System.out.println("Gofoit11945");
    }

    /**
     * printLine42 closes the first group; editing its literal would make it the only printLine
     * method with different output.
     */
    public static void printLine42(String[] args) {
        System.out.println("Gofoit11945");
    }

    /**
     * printName01 opens the second group, whose literal differs from the printLine group's, so
     * output from the two groups can be told apart.
     */
    public static void printName01(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName02(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName03(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName04(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName05(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName06(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName07(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName08(String[] args) {
        System.out.println("Quqefb81400");
    }

    /**
     * Like every method here it ignores args and returns nothing, so the caller gets back no
     * result beyond the line written to standard output.
     */
    public static void printName09(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName10(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName11(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName12(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName13(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName14(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName15(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName16(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName17(String[] args) {
        System.out.println("Quqefb81400");
    }

    /**
     * Output follows System.out, so a stream installed with System.setOut receives this line
     * instead of the console.
     */
    public static void printName18(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName19(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName20(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName21(String[] args) {
        System.out.println("Quqefb81400");
    }

    /**
     * No shared state links this method to the printLine group, so interleaving calls from both
     * groups simply interleaves their lines.
     */
    public static void printName22(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName23(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName24(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName25(String[] args) {
        System.out.println("Quqefb81400");
    }

    /**
     * The String[] parameter matches the shape of main, but because the name differs the JVM never
     * treats it as a program entry point.
     */
    public static void printName26(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName27(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName28(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName29(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName30(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName31(String[] args) {
        System.out.println("Quqefb81400");
    }

    public static void printName32(String[] args) {
        System.out.println("Quqefb81400");
    }

    /**
     * printName33 ends the second group and prints exactly what printName01 prints, so the
     * thirty-three name methods give the same output.
     */
    public static void printName33(String[] args) {
        System.out.println("Quqefb81400");
    }

}
