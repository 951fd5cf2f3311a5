/*
 * Holds six static methods that each print the same fixed literal and a line separator to
 * System.out. There are no fields and no state between calls.
 */
package cn.talrolor.make.sample;

public class SixNamePrinters {

	public static void printName1(String[] args) {
		System.out.println("Hfjdud72563");
	}

	public static void printName2(String[] args) {
		System.out.println("Hfjdud72563");
	}

	public static void printName3(String[] args) {
		System.out.println("Hfjdud72563");
	}

	public static void printName4(String[] args) {
		System.out.println("Hfjdud72563");
	}

	public static void printName5(String[] args) {
		System.out.println("Hfjdud72563");
	}

	public static void printName6(String[] args) {
		System.out.println("Hfjdud72563");
	}
}
