/*
 * Contains five static methods that each print the same fixed line to standard output, ignore
 * their argument and keep no state.
 */
package cn.talrolor.make.qppin1214;

public class ZetaPrinter{ 
    public static void printZetaName01(String[] args){
	System.out.println("Rusxsb7144");
    }
    public static void printZetaName02(String[] args){
	System.out.println("Rusxsb7144");
    }
    public static void printZetaName03(String[] args){
	System.out.println("Rusxsb7144");
    }
    public static void printZetaName04(String[] args){
	System.out.println("Rusxsb7144");
    }
    public static void printZetaName05(String[] args){
	System.out.println("Rusxsb7144");
    }
}
