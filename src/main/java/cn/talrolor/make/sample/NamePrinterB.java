/*
 * Prints one fixed literal line from a single static method, ignoring args.
 */
package cn.talrolor.make.sample;

public class NamePrinterB {
	public static void printClassName1(String[] args) {
		System.out.println("Dpbgbc96195");
	}
}
