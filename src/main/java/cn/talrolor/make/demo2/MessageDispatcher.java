/*
 * Four static methods, numbered 01 to 04, each print the same fixed literal to standard output;
 * none reads its argument or any state.
 */
package cn.talrolor.make.demo2;

public class MessageDispatcher {
	public static void dispatchMessage01(String[] data) {
		System.out.println("Mpoueh46291");
	}
	public static void dispatchMessage02(String[] data) {
		System.out.println("Mpoueh46291");
	}
	public static void dispatchMessage03(String[] data) {
		System.out.println("Mpoueh46291");
	}
	public static void dispatchMessage04(String[] data) {
		System.out.println("Mpoueh46291");
	}
}
