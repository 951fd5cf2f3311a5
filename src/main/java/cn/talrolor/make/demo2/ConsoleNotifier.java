/*
 * Prints one fixed literal, different from the other printer classes' literals, to standard output
 * from each of 14 static methods numbered 01 to 14 in order. No method reads its String[] argument
 * or any state, so null or empty input prints the same line and calls may come in any order.
 */
package cn.talrolor.make.demo2;

public class ConsoleNotifier {
	public static void notifyConsole01(String[] data) {
		// Every method repeats this literal, so a text change must be made in all 14.
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole02(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole03(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole04(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole05(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole06(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole07(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole08(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole09(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole10(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole11(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole12(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole13(String[] data) {
		System.out.println("Kxcuro52372");
	}
	public static void notifyConsole14(String[] data) {
		System.out.println("Kxcuro52372");
	}
}
