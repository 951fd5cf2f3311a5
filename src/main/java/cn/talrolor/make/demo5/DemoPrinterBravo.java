/*
 * Holds ten static methods that each print the same fixed line to standard output. The array
 * passed in is never read, and no state is kept, so the order of calls has no effect.
 */
package cn.talrolor.make.demo5;

public class DemoPrinterBravo {
	/**
	 * Any array, including null, gives the same single line, because the body doesn't use the
	 * parameter.
	 */
	public static void printStep01(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep02(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep03(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep04(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep05(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep06(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep07(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep08(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep09(String[] arr){
		System.out.println("Lktluy70807");
	}
	public static void printStep10(String[] arr){
		System.out.println("Lktluy70807");
	}
}
