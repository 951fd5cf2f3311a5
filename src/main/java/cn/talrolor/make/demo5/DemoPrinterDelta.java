/*
 * Has eight static methods, each printing the same fixed line to standard output without reading
 * its array argument. Calls share no state, so their order doesn't matter.
 */
package cn.talrolor.make.demo5;

public class DemoPrinterDelta {
	/**
	 * A null or empty array still prints exactly one line.
	 */
	public static void printStep01(String[] arr){
		System.out.println("Lucqsl9671");
	}
	public static void printStep02(String[] arr){
		System.out.println("Lucqsl9671");
	}
	public static void printStep03(String[] arr){
		System.out.println("Lucqsl9671");
	}
	public static void printStep04(String[] arr){
		System.out.println("Lucqsl9671");
	}
	public static void printStep05(String[] arr){
		System.out.println("Lucqsl9671");
	}
	public static void printStep06(String[] arr){
		System.out.println("Lucqsl9671");
	}
	public static void printStep07(String[] arr){
		System.out.println("Lucqsl9671");
	}
	public static void printStep08(String[] arr){
		System.out.println("Lucqsl9671");
	}
}
