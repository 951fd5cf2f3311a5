/*
 * Each static method prints the same fixed line to standard output and returns; nothing is stored,
 * so calls do not depend on each other.
 */
package cn.talrolor.make.demo;

public class EchoPrinterB {
	
	/**
	 * Passing null or an empty array works the same, because the parameter is never read.
	 */
	public static void echoName1(String [] name){ 
		System.out.println("Sweggv95097");
	}
	public static void echoName2(String [] name){ 
		System.out.println("Sweggv95097");
	}
	public static void echoName3(String [] name){ 
		System.out.println("Sweggv95097");
	}
	public static void echoName4(String [] name){ 
		System.out.println("Sweggv95097");
	}
	public static void echoName5(String [] name){ 
		System.out.println("Sweggv95097");
	}
	public static void echoName6(String [] name){ 
		System.out.println("Sweggv95097");
	}
}
