/*
 * Forty-one static methods, printName1 to printName41, each print the same fixed literal followed
 * by a line separator on System.out. Nothing is stored, so calls can come in any order and any
 * number of times, and the args parameter has no effect on what is written.
 */
package cn.talrolor.make.demo4;

/**
 * All members are static; the implicit public no-argument constructor exists but no method needs
 * an instance.
 */
public class TextPrinter {
    public static void printName1(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName2(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName3(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName4(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName5(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName6(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName7(String[] args) { System.out.println("Vqywmb20692"); }
    /**
     * A null args array does not throw here because the parameter is never read; printName8(null)
     * prints the same line as printName8(new String[]{"x"}).
     */
    public static void printName8(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName9(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName10(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName11(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName12(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName13(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName14(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName15(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName16(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName17(String[] args) { System.out.println("Vqywmb20692"); }
    /**
     * Write errors on the stream are caught inside PrintStream and set its error flag, visible
     * through System.out.checkError(), rather than reaching the caller.
     */
    public static void printName18(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName19(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName20(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName21(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName22(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName23(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName24(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName25(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName26(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName27(String[] args) { System.out.println("Vqywmb20692"); }
    /**
     * Two calls such as printName28 then printName1 print the literal twice on consecutive lines,
     * with nothing to tell them apart.
     */
    public static void printName28(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName29(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName30(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName31(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName32(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName33(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName34(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName35(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName36(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName37(String[] args) { System.out.println("Vqywmb20692"); }
    /**
     * println on a PrintStream holds the stream's lock for the text and separator together, so
     * concurrent calls from several threads do not split each other's lines.
     */
    public static void printName38(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName39(String[] args) { System.out.println("Vqywmb20692"); }
    public static void printName40(String[] args) { System.out.println("Vqywmb20692"); }
    /**
     * Identical in behaviour to every earlier method in this class, both in the line it prints and
     * in ignoring the contents of args.
     */
    public static void printName41(String[] args) { System.out.println("Vqywmb20692"); }
}
