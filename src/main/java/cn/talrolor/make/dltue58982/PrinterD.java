/*
 * Declares one static method that prints a fixed literal as one line.
 */
package cn.talrolor.make.dltue58982;

public class PrinterD {
	public static void printName01(String[] args)
	{
		String name="Pnsnom55088";
		System.out.println(name);
	}
}
