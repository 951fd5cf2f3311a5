/*
 * Five static methods that each print the same fixed string on its own line to standard output,
 * ignoring their args.
 */
package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterSix2 {
	public static void printName1(String[] args) {
		System.out.println("Mrtdyb8708");
	}
	public static void printName2(String[] args) {
		System.out.println("Mrtdyb8708");
	}
	public static void printName3(String[] args) {
		System.out.println("Mrtdyb8708");
	}
	public static void printName4(String[] args) {
		System.out.println("Mrtdyb8708");
	}
	public static void printName5(String[] args) {
		System.out.println("Mrtdyb8708");
	}
}
