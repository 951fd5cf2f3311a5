/*
 * Offers 46 static methods that each write the same fixed literal on its own line to standard
 * output. There is no state, no return value and no dependence on the argument array, so any one
 * of them yields the identical line. Call order only decides the order of the lines.
 */
package cn.talrolor.make.jejft25441;

/**
 * Only static members and no fields; an instance, if created, holds nothing.
 */
public class NamePrinter {
    /**
     * Because all 46 bodies print the same literal, the output alone cannot show which of these
     * methods ran.
     */
    public static void emitName01(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName02(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName03(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName04(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName05(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName06(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName07(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName08(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName09(String[] args) { System.out.println("Bqqygt1382"); }
    /**
     * Null or empty arguments print the same line, since the array is never dereferenced.
     */
    public static void emitName10(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName11(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName12(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName13(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName14(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName15(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName16(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName17(String[] args) { System.out.println("Bqqygt1382"); }
    /**
     * The literal is interned, so every call passes the very same String instance to println, and
     * no new copy of the text is created per call.
     */
    public static void emitName18(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName19(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName20(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName21(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName22(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName23(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName24(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName25(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName26(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName27(String[] args) { System.out.println("Bqqygt1382"); }
    /**
     * The line goes to the stream System.out holds at the time of the call, which System.setOut
     * can replace.
     */
    public static void emitName28(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName29(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName30(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName31(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName32(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName33(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName34(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName35(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName36(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName37(String[] args) { System.out.println("Bqqygt1382"); }
    /**
     * Running this N times prints N identical lines; nothing is counted, cached or suppressed.
     */
    public static void emitName38(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName39(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName40(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName41(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName42(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName43(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName44(String[] args) { System.out.println("Bqqygt1382"); }
    public static void emitName45(String[] args) { System.out.println("Bqqygt1382"); }
    /**
     * On a write failure println does not throw; it sets the stream's error flag, which
     * System.out.checkError() reports.
     */
    public static void emitName46(String[] args) { System.out.println("Bqqygt1382"); }
}
