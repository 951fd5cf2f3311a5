/*
 * Each of three static methods prints the same constant line to standard output and ignores its
 * argument.
 */
package cn.talrolor.make.demo11;

public class TraceLogger {
	public static void printTrace1(String[] args) {
		System.out.println("Sscxmp37214");
	}
	public static void printTrace2(String[] args) {
		System.out.println("Sscxmp37214");
	}
	public static void printTrace3(String[] args) {
		System.out.println("Sscxmp37214");
	}
}
