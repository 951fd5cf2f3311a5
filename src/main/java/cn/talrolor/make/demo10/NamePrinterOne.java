/*
 * Sixteen static printers that each send one identical fixed line to standard output. No fields
 * are involved and the args parameter is never read. The output therefore does not depend on the
 * argument, on call order or on how many times a method runs.
 */
package cn.talrolor.make.demo10;

public class NamePrinterOne {
	/**
	 * System.out.println writes the text followed by the line separator. The same literal appears
	 * in all sixteen methods, so an edit must touch each one.
	 */
	public static void printOwnName01(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName02(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName03(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName04(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName05(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName06(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName07(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName08(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName09(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName10(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName11(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName12(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName13(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName14(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName15(String[] args){
		System.out.println("Pddoma97054");
	}
	public static void printOwnName16(String[] args){
		System.out.println("Pddoma97054");
	}
}
