/*
 * Holds thirteen static methods, printExtra01 through printExtra13, that each write the same fixed
 * text as one line to standard output. They keep no state and read nothing from their argument, so
 * they can be called in any order and any number of times with identical output.
 */
package cn.talrolor.make.demo10;

public class ExtraPrinter {
	/**
	 * The args array is never read, so null or an empty array behaves the same as any other value.
	 */
	public static void printExtra01(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra02(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra03(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra04(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra05(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra06(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra07(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra08(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra09(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra10(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra11(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra12(String[] args){
		System.out.println("Nblfmq14516");
	}
	public static void printExtra13(String[] args){
		System.out.println("Nblfmq14516");
	}
}
