/*
 * One static method ignores args and prints a fixed literal line.
 */
package cn.talrolor.make.sample;

public class NamePrinterC {
	public static void printClassName1(String[] args) {
		System.out.println("Dsscdf3356");
	}
}
