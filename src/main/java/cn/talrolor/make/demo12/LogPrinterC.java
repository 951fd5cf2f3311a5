/*
 * Five static methods each print one fixed text line to standard output; they ignore their
 * arguments and share no state, so any call order gives identical lines.
 */
package cn.talrolor.make.demo12;

public class LogPrinterC {
	public static void printLine01(String[] args) {
		System.out.println("Plfusv76583");
		
	}

	public static void printLine02(String[] args) {
		System.out.println("Plfusv76583");
	}

	public static void printLine03(String[] args) {
		System.out.println("Plfusv76583");
	}


	public static void printLine04(String[] args) {
		System.out.println("Plfusv76583");
	}


	public static void printLine05(String[] args) {
		System.out.println("Plfusv76583");
	}

}
