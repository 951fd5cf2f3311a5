/*
 * Offers seventeen static methods that all print one identical line to standard output and return
 * nothing. The String array parameter plays no part in the result, and since nothing is stored
 * between calls, any sequence of calls prints one line per call.
 */
package cn.talrolor.make.demo5;

public class DemoPrinterCharlie {
	/**
	 * Passing null is fine here: the argument is never dereferenced.
	 */
	public static void printStep01(String[] arr){
		// System.out is one stream for the whole process, so this line interleaves with any other
		// output in the order the calls actually run.
		System.out.println("Lubrdd37747");
	}
	public static void printStep02(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep03(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep04(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep05(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep06(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep07(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep08(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep09(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep10(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep11(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep12(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep13(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep14(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep15(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep16(String[] arr){
		System.out.println("Lubrdd37747");
	}
	public static void printStep17(String[] arr){
		System.out.println("Lubrdd37747");
	}
}
