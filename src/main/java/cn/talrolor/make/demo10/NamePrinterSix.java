/*
 * Seventeen static methods that each print the same fixed string as one line to standard output.
 * The output does not depend on their args parameter, which may be null or empty. They hold no
 * state, so call order and repetition only change how many identical lines appear.
 */
package cn.talrolor.make.demo10;

public class NamePrinterSix {
	/**
	 * System.out.println adds the line separator. The literal is duplicated in all seventeen
	 * methods, so renaming the output means editing each copy.
	 */
	public static void printOwnName01(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName02(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName03(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName04(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName05(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName06(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName07(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName08(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName09(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName10(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName11(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName12(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName13(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName14(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName15(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName16(String[] args){
		System.out.println("Qpyadd11716");
	}
	public static void printOwnName17(String[] args){
		System.out.println("Qpyadd11716");
	}
}
