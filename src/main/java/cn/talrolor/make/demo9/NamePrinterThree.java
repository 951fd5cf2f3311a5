/*
 * Writes one fixed literal to standard output from each of forty-nine static methods, printName01
 * through printName49. The methods share no state and never read their argument, so the only
 * effect of any sequence of calls is one identical line per call. For example, three calls in any
 * order give three identical lines.
 */
package cn.talrolor.make.demo9;

public class NamePrinterThree {
    /**
     * The signature has the parameter of a program entry point, but the name is not main, so the
     * JVM will not start the program here and callers must invoke it directly.
     */
    public static void printName01(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName02(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName03(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName04(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName05(String[] args){
        System.out.println("Fyytrq25292");
    }

    /**
     * A null args value is fine, because the body never dereferences it, so the argument cannot
     * cause a NullPointerException.
     */
    public static void printName06(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName07(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName08(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName09(String[] args){
        System.out.println("Fyytrq25292");
    }

    /**
     * Two-digit padding keeps the names in order, so printName10 follows printName09, and this
     * class has no one-digit printName1.
     */
    public static void printName10(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName11(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName12(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName13(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName14(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName15(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName16(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName17(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName18(String[] args){
        System.out.println("Fyytrq25292");
    }

    /**
     * println writes the text and then the line separator, so output from consecutive calls never
     * runs together on one line.
     */
    public static void printName19(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName20(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName21(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName22(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName23(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName24(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName25(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName26(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName27(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName28(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName29(String[] args){
        System.out.println("Fyytrq25292");
    }

    /**
     * There is no return value to check, so a caller that needs to confirm the output must capture
     * System.out, for example by swapping in another stream with System.setOut.
     */
    public static void printName30(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName31(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName32(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName33(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName34(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName35(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName36(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName37(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName38(String[] args){
        System.out.println("Fyytrq25292");
    }

    /**
     * Stream write errors do not surface as exceptions, because PrintStream sets an internal error
     * flag instead of throwing.
     */
    public static void printName39(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName40(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName41(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName42(String[] args){
        System.out.println("Fyytrq25292");
    }

    /**
     * The methods are static and the class has no fields, so concurrent calls share nothing except
     * the System.out stream itself.
     */
    public static void printName43(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName44(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName45(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName46(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName47(String[] args){
        System.out.println("Fyytrq25292");
    }

    public static void printName48(String[] args){
        System.out.println("Fyytrq25292");
    }

    /**
     * This is the last method, and the literal is repeated in all forty-nine bodies, so changing
     * the text means editing each one.
     */
    public static void printName49(String[] args){
        System.out.println("Fyytrq25292");
    }
}
