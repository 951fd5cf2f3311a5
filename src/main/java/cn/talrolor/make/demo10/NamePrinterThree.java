/*
 * Thirty-one static methods that each print one fixed string as a line to standard output. They
 * never read their args parameter and share no fields, so they work without an instance and accept
 * null or empty arrays. They can be called in any order or repeatedly, and n calls give n
 * identical lines.
 */
package cn.talrolor.make.demo10;

public class NamePrinterThree {
	/**
	 * println writes the literal and then the platform line separator, so two back-to-back calls
	 * yield two separate lines rather than one joined string.
	 */
	public static void printOwnName01(String[] args){
		// This same literal is hard-coded in all thirty-one methods. Changing the printed name
		// means updating every copy, or the methods will print different values.
		System.out.println("Pndios21918");
	}
	public static void printOwnName02(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName03(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName04(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName05(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName06(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName07(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName08(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName09(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName10(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName11(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName12(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName13(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName14(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName15(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName16(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName17(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName18(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName19(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName20(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName21(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName22(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName23(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName24(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName25(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName26(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName27(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName28(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName29(String[] args){
		System.out.println("Pndios21918");
	}
	public static void printOwnName30(String[] args){
		System.out.println("Pndios21918");
	}
	/**
	 * The thirty-first method behaves the same as printOwnName01, so a caller can pick any method
	 * in this class and get the same output.
	 */
	public static void printOwnName31(String[] args){
		System.out.println("Pndios21918");
	}
}
