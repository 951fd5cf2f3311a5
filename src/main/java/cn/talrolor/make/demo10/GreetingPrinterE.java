/*
 * Plain Java class holding twelve static methods, printGreeting01 to printGreeting12, that each
 * print one fixed string literal plus a line separator to standard output.
 */
package cn.talrolor.make.demo10;

/**
 * Has only the implicit no-argument constructor and no fields, so nothing links one call to the
 * next.
 */
public class GreetingPrinterE {
	/**
	 * args is never read; a null or empty array gives the same output as any other.
	 */
	public static void printGreeting01(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting02(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting03(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting04(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting05(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting06(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting07(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting08(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting09(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting10(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting11(String[] args) {System.out.println("Iqvpnu74304");};public static void printGreeting12(String[] args) {System.out.println("Iqvpnu74304");};
}
