/*
 * Forty-nine static methods, printName1 to printName49, each print one fixed literal line to
 * standard output, and the literal is the same across the class. Nothing is stored between calls,
 * so the methods need no instance, share no state and can be called in any order or repeatedly.
 * Their only effect is text written to whatever stream System.out holds at call time, which
 * System.setOut can redirect.
 */
package cn.talrolor.make.demo4;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, though every
 * member is static and needs no instance.
 */
public class DebugPrinter {
    /**
     * Output does not depend on args: the parameter is never dereferenced, so printName1(null)
     * prints the same line as printName1(new String[0]) without a NullPointerException.
     */
    public static void printName1(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName2(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName3(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName4(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName5(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName6(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName7(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName8(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName9(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName10(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName11(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName12(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName13(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName14(String[] args) { System.out.println("Wdrnms85732"); }
    /**
     * println writes the literal followed by the platform line separator, so two calls in a row
     * give two lines, the literal on one line and again on the next.
     */
    public static void printName15(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName16(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName17(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName18(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName19(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName20(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName21(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName22(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName23(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName24(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName25(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName26(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName27(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName28(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName29(String[] args) { System.out.println("Wdrnms85732"); }
    /**
     * Write failures do not surface here, because PrintStream catches IOException internally and
     * records it in an error flag that checkError() reports.
     */
    public static void printName30(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName31(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName32(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName33(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName34(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName35(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName36(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName37(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName38(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName39(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName40(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName41(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName42(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName43(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName44(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName45(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName46(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName47(String[] args) { System.out.println("Wdrnms85732"); }
    public static void printName48(String[] args) { System.out.println("Wdrnms85732"); }
    /**
     * Because all forty-nine methods print the same text, output alone cannot show which of them
     * ran; calling printName1 then printName49 prints the same two lines as the reverse order.
     */
    public static void printName49(String[] args) { System.out.println("Wdrnms85732"); }
}
