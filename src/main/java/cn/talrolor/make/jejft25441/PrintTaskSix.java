/*
 * Prints one fixed line to standard output from a single static method that ignores its args.
 */
package cn.talrolor.make.jejft25441;

public class PrintTaskSix {
	public static void printName01(String[] args) {
		System.out.println("Lwanbm45510");
	}
	
}
