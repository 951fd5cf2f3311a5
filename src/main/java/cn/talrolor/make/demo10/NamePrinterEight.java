/*
 * Prints a fixed name string as one line to standard output and ignores args.
 */
package cn.talrolor.make.demo10;

public class NamePrinterEight {
	public static void printOwnName01(String[] args){
		System.out.println("Rcncst76090");
	}
}
