/*
 * Six static methods, printSign01 through printSign06, each ignore their array argument and print
 * the same fixed string on its own line to standard output. They share no state, so call order
 * never matters.
 */
package cn.talrolor.make.demo10;

public class GreetingPrinterTwo {

	public static void printSign01(String[] manifestFiles) {
		System.out.println("Ayoykx92830");
	}

	public static void printSign02(String[] manifestFiles) {
		System.out.println("Ayoykx92830");
	}

	public static void printSign03(String[] manifestFiles) {
		System.out.println("Ayoykx92830");
	}

	public static void printSign04(String[] manifestFiles) {
		System.out.println("Ayoykx92830");
	}

	public static void printSign05(String[] manifestFiles) {
		System.out.println("Ayoykx92830");
	}

	public static void printSign06(String[] manifestFiles) {
		System.out.println("Ayoykx92830");
	}
}
