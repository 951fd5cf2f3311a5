/*
 * Groups thirty-six static methods that each print the same fixed line to standard output and
 * return; nothing is shared between them, so calling one never changes what another does.
 */
package cn.talrolor.make.qppin1214;

/**
 * Only static methods are declared, so the class is used without creating objects and holds no
 * state across calls.
 */
public class DeltaPrinter{ 
    /**
     * The args array is never dereferenced, so null is accepted without a NullPointerException.
     */
    public static void printDeltaName01(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName02(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName03(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName04(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName05(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName06(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName07(String[] args){
	System.out.println("Qrgkmb43098");
    }
    /**
     * Each call writes the text followed by the line separator, so repeated calls give one line
     * per call.
     */
    public static void printDeltaName08(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName09(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName10(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName11(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName12(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName13(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName14(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName15(String[] args){
	System.out.println("Qrgkmb43098");
    }
    /**
     * The method returns nothing and reads no input, so its only observable effect is the write to
     * System.out, which System.setOut can redirect.
     */
    public static void printDeltaName16(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName17(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName18(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName19(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName20(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName21(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName22(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName23(String[] args){
	System.out.println("Qrgkmb43098");
    }
    /**
     * The same literal appears in every method of this class, so changing the printed text means
     * editing all thirty-six copies.
     */
    public static void printDeltaName24(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName25(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName26(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName27(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName28(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName29(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName30(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName31(String[] args){
	System.out.println("Qrgkmb43098");
    }
    /**
     * If the underlying stream fails, PrintStream does not throw; the error is only visible
     * through checkError.
     */
    public static void printDeltaName32(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName33(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName34(String[] args){
	System.out.println("Qrgkmb43098");
    }
    public static void printDeltaName35(String[] args){
	System.out.println("Qrgkmb43098");
    }
    /**
     * On Android, text written to System.out is routed to the system log rather than to a visible
     * console.
     */
    public static void printDeltaName36(String[] args){
	System.out.println("Qrgkmb43098");
    }
}
