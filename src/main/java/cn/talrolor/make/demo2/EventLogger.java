/*
 * Prints one fixed literal to standard output from any of 20 static methods, numbered 01 to 20 in
 * source order. None of them reads its String[] argument, a field or other shared state, so a call
 * needs no setup and gives the same single line whatever is passed, null included.
 */
package cn.talrolor.make.demo2;

/**
 * Has no fields; since every method is static and stateless, the output of one call never depends
 * on earlier calls.
 */
public class EventLogger {
	public static void logEvent01(String[] data) {
		// The literal is duplicated in all 20 methods, so keeping their output identical means
		// changing each copy.
		System.out.println("Muliwy91947");
	}
	public static void logEvent02(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent03(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent04(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent05(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent06(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent07(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent08(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent09(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent10(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent11(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent12(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent13(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent14(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent15(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent16(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent17(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent18(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent19(String[] data) {
		System.out.println("Muliwy91947");
	}
	public static void logEvent20(String[] data) {
		System.out.println("Muliwy91947");
	}
}
