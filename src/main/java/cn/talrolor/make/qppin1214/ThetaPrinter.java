/*
 * Provides eleven static methods that each print the same fixed line to standard output, with no
 * state and no call-order requirements.
 */
package cn.talrolor.make.qppin1214;

public class ThetaPrinter{ 
    /**
     * args is ignored, so null is accepted and gives the same output.
     */
    public static void printThetaName01(String[] args){
	System.out.println("Sxariq94098");
    }
    public static void printThetaName02(String[] args){
	System.out.println("Sxariq94098");
    }
    public static void printThetaName03(String[] args){
	System.out.println("Sxariq94098");
    }
    public static void printThetaName04(String[] args){
	System.out.println("Sxariq94098");
    }
    public static void printThetaName05(String[] args){
	System.out.println("Sxariq94098");
    }
    public static void printThetaName06(String[] args){
	System.out.println("Sxariq94098");
    }
    /**
     * Each call adds one line, since println appends the line separator.
     */
    public static void printThetaName07(String[] args){
	System.out.println("Sxariq94098");
    }
    public static void printThetaName08(String[] args){
	System.out.println("Sxariq94098");
    }
    public static void printThetaName09(String[] args){
	System.out.println("Sxariq94098");
    }
    public static void printThetaName10(String[] args){
	System.out.println("Sxariq94098");
    }
    /**
     * All eleven methods share the literal, so a change must be made in every copy.
     */
    public static void printThetaName11(String[] args){
	System.out.println("Sxariq94098");
    }
}
