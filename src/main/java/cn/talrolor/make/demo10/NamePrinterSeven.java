/*
 * Twenty-nine static methods that each write one fixed string as a single line to standard output.
 * Nothing is stored between calls and args is never read, so the methods can be invoked without an
 * instance, with null or an empty array, and in any order. Calling k of them produces k identical
 * lines.
 */
package cn.talrolor.make.demo10;

public class NamePrinterSeven {
	/**
	 * println appends the platform line separator after the literal, so three calls, for example,
	 * print the string on three consecutive lines.
	 */
	public static void printOwnName01(String[] args){
		// The literal is repeated word for word in every method of this class, so changing the
		// output means editing all twenty-nine copies.
		System.out.println("Qyokin72525");
	}
	public static void printOwnName02(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName03(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName04(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName05(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName06(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName07(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName08(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName09(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName10(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName11(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName12(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName13(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName14(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName15(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName16(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName17(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName18(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName19(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName20(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName21(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName22(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName23(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName24(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName25(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName26(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName27(String[] args){
		System.out.println("Qyokin72525");
	}
	public static void printOwnName28(String[] args){
		System.out.println("Qyokin72525");
	}
	/**
	 * The last of the twenty-nine, and it behaves exactly like printOwnName01, so no method in
	 * this class differs in output.
	 */
	public static void printOwnName29(String[] args){
		System.out.println("Qyokin72525");
	}
}
