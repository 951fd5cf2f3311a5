/*
 * Provides 40 static methods that write one and the same fixed literal as a line to standard
 * output. There are no fields and no calls between the methods, so the only thing they share is
 * the process-wide System.out stream. Call order only decides the order of the printed lines.
 */
package cn.talrolor.make.jejft25441;

/**
 * Callers reach every member through the class name; an instance would carry no state of its own.
 */
public class DebugPrinter {
    /**
     * The literal is a compile-time constant, so it is interned, and all 40 methods pass the same
     * String instance to println.
     */
    public static void writeDebug01(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug02(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug03(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug04(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug05(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug06(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug07(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug08(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug09(String[] args) { System.out.println("Drhbou79228"); }
    /**
     * A null or empty argument array is accepted and gives the same output, because the body never
     * touches it.
     */
    public static void writeDebug10(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug11(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug12(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug13(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug14(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug15(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug16(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug17(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug18(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug19(String[] args) { System.out.println("Drhbou79228"); }
    /**
     * System.out is a static field that System.setOut can replace, so the line goes to whatever
     * stream it holds at the moment of the call.
     */
    public static void writeDebug20(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug21(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug22(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug23(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug24(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug25(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug26(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug27(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug28(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug29(String[] args) { System.out.println("Drhbou79228"); }
    /**
     * println ends each line with the system line separator, so ten calls write ten lines.
     */
    public static void writeDebug30(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug31(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug32(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug33(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug34(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug35(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug36(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug37(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug38(String[] args) { System.out.println("Drhbou79228"); }
    public static void writeDebug39(String[] args) { System.out.println("Drhbou79228"); }
    /**
     * The method returns void and reports no error, so a caller can only learn whether the write
     * failed by calling System.out.checkError().
     */
    public static void writeDebug40(String[] args) { System.out.println("Drhbou79228"); }
}
