/*
 * Supplies eighteen static methods, each writing one fixed line to standard output; they share no
 * state, so they can be called in any order.
 */
package cn.talrolor.make.qppin1214;

public class GammaPrinter{ 
    /**
     * Passing null for args is harmless because the parameter is never used.
     */
    public static void printGammaName01(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName02(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName03(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName04(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName05(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName06(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName07(String[] args){
	System.out.println("Qdophf79533");
    }
    /**
     * The destination is the current System.out, so redirection with System.setOut applies to this
     * output.
     */
    public static void printGammaName08(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName09(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName10(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName11(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName12(String[] args){
	System.out.println("Qdophf79533");
    }
    /**
     * Write errors do not surface as exceptions; PrintStream records them for checkError.
     */
    public static void printGammaName13(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName14(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName15(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName16(String[] args){
	System.out.println("Qdophf79533");
    }
    public static void printGammaName17(String[] args){
	System.out.println("Qdophf79533");
    }
    /**
     * All eighteen methods print the same literal, so a change to the text must be repeated in
     * each.
     */
    public static void printGammaName18(String[] args){
	System.out.println("Qdophf79533");
    }
}
