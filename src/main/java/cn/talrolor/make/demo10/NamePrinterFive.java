/*
 * Twenty static methods that each print the same fixed string as one line to standard output. They
 * keep no state and never read their args parameter, so any of them can be called with null or an
 * empty array, in any order and without an instance. Calling several of them simply repeats the
 * line.
 */
package cn.talrolor.make.demo10;

public class NamePrinterFive {
	/**
	 * The literal is compiled in, so changing the printed name means editing it in all twenty
	 * methods of this class. println appends the platform line separator.
	 */
	public static void printOwnName01(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName02(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName03(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName04(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName05(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName06(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName07(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName08(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName09(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName10(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName11(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName12(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName13(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName14(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName15(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName16(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName17(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName18(String[] args){
		System.out.println("Qprweo5026");
	}
	public static void printOwnName19(String[] args){
		System.out.println("Qprweo5026");
	}
	/**
	 * The last of the twenty, and it behaves exactly like printOwnName01.
	 */
	public static void printOwnName20(String[] args){
		System.out.println("Qprweo5026");
	}
}
