/*
 * Provides forty-three static methods, printGreeting01 through printGreeting43, whose bodies are
 * identical: each writes one fixed string followed by the line separator to System.out. No fields
 * exist, so nothing is shared between the methods and no call order matters; calling one twice
 * prints the line twice. The args parameter is declared on every method but never read, so callers
 * may pass null, an empty array or any strings without changing the output.
 */
package cn.talrolor.make.demo10;

/**
 * Only static members are declared, so callers use the class name directly; the implicit public
 * no-argument constructor still allows instances, though they carry no state.
 */
public class GreetingPrinter {
	  /**
	   * Output goes through System.out.println, so where the line ends up depends on how standard
	   * output is routed; on Android it normally lands in the system log rather than on screen.
	   */
	  public static void printGreeting01(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting02(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting03(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting04(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting05(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting06(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting07(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting08(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting09(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting10(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting11(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting12(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting13(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting14(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting15(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting16(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting17(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting18(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting19(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting20(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting21(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting22(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting23(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting24(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting25(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting26(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting27(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting28(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting29(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting30(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting31(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting32(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting33(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting34(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting35(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting36(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting37(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting38(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting39(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting40(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting41(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  public static void printGreeting42(String[] args){
		System.out.println("Kjaqhf45087");
	 }
	  /**
	   * Last of the series; a method copied from this one prints the same string unless its
	   * literal is edited.
	   */
	  public static void printGreeting43(String[] args){
		System.out.println("Kjaqhf45087");
	 } 
}
