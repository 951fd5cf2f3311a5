/*
 * Collects static methods that each write one fixed line of text to standard output and return
 * nothing. Every one of the 42 methods prints the same literal, so calling any of them, in any
 * order and any number of times, has the same visible effect. They hold no fields and share no
 * state apart from the process-wide System.out stream, and none calls another, so no call order is
 * required.
 */
package cn.talrolor.make.demo4;

/**
 * Has only static members, so callers reach the methods through the class name; the implicit
 * public constructor creates instances that carry no state.
 */
public class EchoPrinterFour2 {

    /**
     * Accepts a null or empty array without error, since the body never dereferences the
     * parameter; the output is the same for any argument.
     */
    public static void printName01(String[] args) {
        // println writes the literal followed by the line separator, so one call yields exactly
        // one complete line.
        System.out.println("Sxxkrs83885");
    }

    public static void printName02(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName03(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName04(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName05(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName06(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName07(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName08(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName09(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    /**
     * System.out is read at each call, so if System.setOut has installed another stream, the text
     * goes there instead.
     */
    public static void printName10(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName11(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName12(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName13(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName14(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName15(String[] args) {
        // PrintStream.println holds the stream's lock while it writes the text and the line end,
        // so concurrent calls from several threads give whole lines, not mixed characters.
        System.out.println("Sxxkrs83885");
    }

    public static void printName16(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName17(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName18(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName19(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName20(String[] args) {
        // A write failure does not reach the caller as an exception; PrintStream records it in an
        // internal flag that checkError reports.
        System.out.println("Sxxkrs83885");
    }

    public static void printName21(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName22(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName23(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName24(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName25(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName26(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName27(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName28(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName29(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName30(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName31(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName32(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName33(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName34(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName35(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName36(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName37(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName38(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName39(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName40(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName41(String[] args) {
        System.out.println("Sxxkrs83885");
    }

    public static void printName42(String[] args) {
        // The literal is repeated in each body rather than kept in one constant, so changing the
        // printed text means editing all 42 methods.
        System.out.println("Sxxkrs83885");
    }
}
