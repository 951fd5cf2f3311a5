/*
 * Prints one fixed text literal as a line on standard output, ignoring its args.
 */
package cn.talrolor.make.demo9;

public class FourthNamePrinter {
	// 打印固定文本
	public static void printClassName1(String[] args) {
		System.out.println("Trduxx99001");
	}
}
