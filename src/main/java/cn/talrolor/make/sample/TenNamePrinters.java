/*
 * Holds ten static methods, printName1 to printName10, and each one prints an identical fixed
 * literal and a line separator to System.out. The class keeps no state, so every call produces the
 * same single line regardless of earlier calls.
 */
package cn.talrolor.make.sample;

public class TenNamePrinters {

	/**
	 * The args array is not read, so any value, including null, gives the same output line.
	 */
	public static void printName1(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName2(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName3(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName4(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName5(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName6(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName7(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName8(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName9(String[] args) {
		System.out.println("Hiwalk7173");
	}

	public static void printName10(String[] args) {
		System.out.println("Hiwalk7173");
	}
}
