/*
 * Plain Java class with no Android dependency: seven static methods that each print the same fixed
 * string literal and ignore their args, so null works.
 */
package cn.talrolor.make.demo10;

public class GreetingPrinterD {
	/**
	 * Static and stateless; repeated calls print repeated lines.
	 */
	public static void printGreeting01(String[] args) {System.out.println("Ifmbrm16154");};public static void printGreeting02(String[] args) {System.out.println("Ifmbrm16154");};public static void printGreeting03(String[] args) {System.out.println("Ifmbrm16154");};public static void printGreeting04(String[] args) {System.out.println("Ifmbrm16154");};public static void printGreeting05(String[] args) {System.out.println("Ifmbrm16154");};public static void printGreeting06(String[] args) {System.out.println("Ifmbrm16154");};public static void printGreeting07(String[] args) {System.out.println("Ifmbrm16154");};
}
