/*
 * Declares eighteen static methods that each print one fixed line to standard output, with no
 * shared state and no required call order.
 */
package cn.talrolor.make.qppin1214;

public class EpsilonPrinter{ 
    /**
     * The args array is ignored, so any value, including null, gives the same output.
     */
    public static void printEpsilonName01(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName02(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName03(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName04(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName05(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName06(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName07(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName08(String[] args){
	System.out.println("Rplhvh70368");
    }
    /**
     * println adds the line separator, so each call contributes exactly one line.
     */
    public static void printEpsilonName09(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName10(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName11(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName12(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName13(String[] args){
	System.out.println("Rplhvh70368");
    }
    /**
     * Nothing is returned and no exception is thrown for write errors; PrintStream only flags them
     * for checkError.
     */
    public static void printEpsilonName14(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName15(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName16(String[] args){
	System.out.println("Rplhvh70368");
    }
    public static void printEpsilonName17(String[] args){
	System.out.println("Rplhvh70368");
    }
    /**
     * Every method here prints the identical literal; altering the output means changing all
     * eighteen copies.
     */
    public static void printEpsilonName18(String[] args){
	System.out.println("Rplhvh70368");
    }
}
