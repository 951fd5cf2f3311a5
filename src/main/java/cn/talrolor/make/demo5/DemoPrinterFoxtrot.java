/*
 * Prints one fixed line to standard output and ignores its array argument.
 */
package cn.talrolor.make.demo5;

public class DemoPrinterFoxtrot {
	public static void printStep01(String[] arr){
		System.out.println("Ofxsub35375");
	}
}
