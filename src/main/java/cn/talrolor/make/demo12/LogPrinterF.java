/*
 * Nine static methods each print one fixed line to standard output; they ignore the args array,
 * keep no state and give the same output whatever the call order.
 */
package cn.talrolor.make.demo12;

public class LogPrinterF {
	public static void printLine01(String[] args) {
		System.out.println("Sepkfv6684");
		
	}

	public static void printLine02(String[] args) {
		System.out.println("Sepkfv6684");
	}

	public static void printLine03(String[] args) {
		System.out.println("Sepkfv6684");
	}


	public static void printLine04(String[] args) {
		System.out.println("Sepkfv6684");
	}


	public static void printLine05(String[] args) {
		System.out.println("Sepkfv6684");
	}

	public static void printLine06(String[] args) {
		System.out.println("Sepkfv6684");
	}

	public static void printLine07(String[] args) {
		System.out.println("Sepkfv6684");
	}

	public static void printLine08(String[] args) {
		System.out.println("Sepkfv6684");
	}

	/**
	 * Nine separate calls, one per method, produce nine identical lines.
	 */
	public static void printLine09(String[] args) {
		System.out.println("Sepkfv6684");
	}
}
