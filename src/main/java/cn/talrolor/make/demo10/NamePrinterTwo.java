/*
 * Thirty-three static methods that each write one fixed string as a line to standard output.
 * Nothing is shared between them and args is never read, so they run without an instance, with
 * null or empty arrays, in any order and any number of times. Each call adds one more identical
 * line and has no other effect.
 */
package cn.talrolor.make.demo10;

public class NamePrinterTwo {
	/**
	 * println emits the literal followed by the line separator, so every call ends its own line,
	 * and output from consecutive calls never runs together.
	 */
	public static void printOwnName01(String[] args){
		// The literal is duplicated across all thirty-three methods, so renaming the printed value
		// requires editing each copy to keep the output consistent.
		System.out.println("Pirlth23594");
	}
	public static void printOwnName02(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName03(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName04(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName05(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName06(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName07(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName08(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName09(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName10(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName11(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName12(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName13(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName14(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName15(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName16(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName17(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName18(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName19(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName20(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName21(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName22(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName23(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName24(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName25(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName26(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName27(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName28(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName29(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName30(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName31(String[] args){
		System.out.println("Pirlth23594");
	}
	public static void printOwnName32(String[] args){
		System.out.println("Pirlth23594");
	}
	/**
	 * The last of the thirty-three, and it matches printOwnName01 exactly, so the method a caller
	 * picks makes no difference to the output.
	 */
	public static void printOwnName33(String[] args){
		System.out.println("Pirlth23594");
	}
}
