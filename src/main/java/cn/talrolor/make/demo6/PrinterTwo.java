/*
 * Two static methods print the same fixed string, ignoring their argument arrays.
 */
package cn.talrolor.make.demo6;

public class PrinterTwo {

	public static void announceTwo1(String[] args) {
		System.out.println("Ynxlgu44668");
	}
	public static void announceTwo2(String[] args) {
		System.out.println("Ynxlgu44668");
	}
}
