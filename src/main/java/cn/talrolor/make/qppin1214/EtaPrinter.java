/*
 * Holds two static methods that both print the same fixed line to standard output and ignore their
 * argument.
 */
package cn.talrolor.make.qppin1214;

public class EtaPrinter{ 
    public static void printEtaName01(String[] args){
	System.out.println("Slfwyh63843");
    }
    public static void printEtaName02(String[] args){
	System.out.println("Slfwyh63843");
    }
}
