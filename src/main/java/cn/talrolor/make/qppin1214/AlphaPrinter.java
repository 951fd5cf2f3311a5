/*
 * Provides thirty-four static methods that each write one fixed line to standard output; they keep
 * no state, read no input and return nothing, so calls are independent of one another and may
 * happen in any order or not at all.
 */
package cn.talrolor.make.qppin1214;

/**
 * The class has no fields and only static members, so callers never need an instance; the implicit
 * public no-argument constructor is still available.
 */
public class AlphaPrinter{ 
    /**
     * The args parameter is never read, so passing null or an empty array behaves the same as any
     * other array; the shape matches a main method but the name does not, so the JVM will not
     * start a program here.
     */
    public static void printAlphaName01(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName02(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName03(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName04(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName05(String[] args){
	System.out.println("Pfdxxf41751");
    }
    /**
     * println appends the platform line separator after the text, so each call produces exactly
     * one line of output.
     */
    public static void printAlphaName06(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName07(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName08(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName09(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName10(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName11(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName12(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName13(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName14(String[] args){
	System.out.println("Pfdxxf41751");
    }
    /**
     * The output target is whatever System.out holds at call time, so an earlier System.setOut
     * call redirects this line too.
     */
    public static void printAlphaName15(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName16(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName17(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName18(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName19(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName20(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName21(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName22(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName23(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName24(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName25(String[] args){
	System.out.println("Pfdxxf41751");
    }
    /**
     * All thirty-four methods print an identical literal; the language interns equal string
     * literals, so they share one String instance at run time.
     */
    public static void printAlphaName26(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName27(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName28(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName29(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName30(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName31(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName32(String[] args){
	System.out.println("Pfdxxf41751");
    }
    public static void printAlphaName33(String[] args){
	System.out.println("Pfdxxf41751");
    }
    /**
     * Output failures are not reported here: PrintStream records I/O errors internally rather than
     * throwing, and callers can check them with checkError.
     */
    public static void printAlphaName34(String[] args){
	System.out.println("Pfdxxf41751");
    }
}
