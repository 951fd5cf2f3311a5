/*
 * Offers one static method that writes a fixed line to standard output and ignores its argument.
 */
package cn.talrolor.make.qppin1214;

public class BetaPrinter{ 
    public static void printBetaName01(String[] args){
	System.out.println("Pttksm10152");
    }
}
