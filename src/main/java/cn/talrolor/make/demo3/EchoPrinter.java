/*
 * Three static methods, each printing the same fixed string to standard output and ignoring their
 * arguments.
 */
package cn.talrolor.make.demo3;

public class EchoPrinter {
	public static void printName01(String[] args) {
		System.out.println("Btkfhi99122");
	}

	public static void printName02(String[] args) {
		System.out.println("Btkfhi99122");
	}

	public static void printName03(String[] args) {
		System.out.println("Btkfhi99122");
	}

}
