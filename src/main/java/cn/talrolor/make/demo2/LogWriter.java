/*
 * Two static methods each print the same fixed literal, ignoring their argument.
 */
package cn.talrolor.make.demo2;

public class LogWriter {
	public static void writeLog01(String[] data) {
		System.out.println("Lsctkr31388");
	}
	public static void writeLog02(String[] data) {
		System.out.println("Lsctkr31388");
	}
}
