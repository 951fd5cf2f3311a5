/*
 * Static methods that each print one fixed literal line to standard output and ignore their String
 * array argument; the class holds no state, so calls are independent.
 */
package cn.talrolor.make.dltue58982;

public class TagPrinterA {
	public static void logTag1(String[] args) {
		System.out.println("Yqnxce50594");
	}
	public static void logTag2(String[] args) {
		System.out.println("Yqnxce50594");
	}
	public static void logTag3(String[] args) {
		System.out.println("Yqnxce50594");
	}
	public static void logTag4(String[] args) {
		System.out.println("Yqnxce50594");
	}
	public static void logTag5(String[] args) {
		System.out.println("Yqnxce50594");
	}
	public static void logTag6(String[] args) {
		System.out.println("Yqnxce50594");
	}
}
