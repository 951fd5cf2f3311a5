/*
 * Holds twelve static methods that each print one fixed string and a line separator to standard
 * output, with no fields or shared state.
 */
package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterThree2 {
	/**
	 * args is never read, so any array or null yields the same line.
	 */
	public static void printName1(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName2(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName3(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName4(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName5(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName6(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName7(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName8(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName9(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName10(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	public static void printName11(String[] args) {
		System.out.println("Lbhxfi83321");
	}
	/**
	 * Calling printName1 and printName12 back to back prints two identical lines.
	 */
	public static void printName12(String[] args) {
		System.out.println("Lbhxfi83321");
	}
}
