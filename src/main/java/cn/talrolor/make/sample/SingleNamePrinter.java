/*
 * Prints one fixed literal and a line separator to System.out.
 */
package cn.talrolor.make.sample;

public class SingleNamePrinter {

	public static void printName1(String[] args) {
		System.out.println("Hrcuvu83895");
	}
}
