/*
 * Provides forty-nine static methods, printClassName01 through printClassName49, that each write
 * the same fixed literal to standard output and return nothing. They share no fields, read no
 * input and call nothing besides println, so callers can invoke any subset in any order and get
 * one identical line per call.
 */
package cn.talrolor.make.demo;

/**
 * Has no fields or declared constructor; the implicit public constructor exists, yet every method
 * is static and independent of any instance.
 */
public class NamePrinterB {
    /**
     * args is never read, so null, an empty array or a long array all lead to the same single
     * line; the literal is a compile-time constant, so each call passes the same interned String
     * to println.
     */
    public static void printClassName01(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName02(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName03(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName04(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName05(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName06(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName07(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName08(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName09(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName10(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName11(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName12(String[] args) { System.out.println("Fvutwp5511"); }
    /**
     * Output goes to System.out as it is at call time: if System.setOut has redirected the stream,
     * these lines land in the new destination instead.
     */
    public static void printClassName13(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName14(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName15(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName16(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName17(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName18(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName19(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName20(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName21(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName22(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName23(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName24(String[] args) { System.out.println("Fvutwp5511"); }
    /**
     * Because PrintStream.println writes its text and line end under the stream's lock, concurrent
     * calls from several threads each produce whole lines, though their order between threads is
     * not fixed.
     */
    public static void printClassName25(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName26(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName27(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName28(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName29(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName30(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName31(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName32(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName33(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName34(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName35(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName36(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName37(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName38(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName39(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName40(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName41(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName42(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName43(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName44(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName45(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName46(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName47(String[] args) { System.out.println("Fvutwp5511"); }
    public static void printClassName48(String[] args) { System.out.println("Fvutwp5511"); }
    /**
     * As the last of the forty-nine, calling it after the other forty-eight brings the total
     * printed to forty-nine identical lines; nothing here counts or tracks those calls.
     */
    public static void printClassName49(String[] args) { System.out.println("Fvutwp5511"); }
}
