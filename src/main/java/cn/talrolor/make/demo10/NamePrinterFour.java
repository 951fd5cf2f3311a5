/*
 * Twelve static methods that each write the same fixed string as one line to standard output. They
 * share no state and ignore args, so null or empty arrays and any call order all work alike.
 */
package cn.talrolor.make.demo10;

public class NamePrinterFour {
	/**
	 * Each of the twelve methods repeats this literal, so renaming the printed value requires
	 * changing every method.
	 */
	public static void printOwnName01(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName02(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName03(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName04(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName05(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName06(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName07(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName08(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName09(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName10(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName11(String[] args){
		System.out.println("Pvqovy77157");
	}
	public static void printOwnName12(String[] args){
		System.out.println("Pvqovy77157");
	}
}
