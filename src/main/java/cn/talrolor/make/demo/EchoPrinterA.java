/*
 * Prints one fixed line to standard output from whichever static method is called; there are no
 * fields or shared state, so the methods can run in any order or number of times.
 */
package cn.talrolor.make.demo;

public class EchoPrinterA {
	
	/**
	 * The array is never read, so passing null or an empty array prints the same line.
	 */
	public static void echoName1(String [] name){ 
		System.out.println("Sawgwv22813");
	}
	public static void echoName2(String [] name){ 
		System.out.println("Sawgwv22813");
	}
	public static void echoName3(String [] name){ 
		System.out.println("Sawgwv22813");
	}
	public static void echoName4(String [] name){ 
		System.out.println("Sawgwv22813");
	}
	public static void echoName5(String [] name){ 
		System.out.println("Sawgwv22813");
	}
	public static void echoName6(String [] name){ 
		System.out.println("Sawgwv22813");
	}
	public static void echoName7(String [] name){ 
		System.out.println("Sawgwv22813");
	}
	public static void echoName8(String [] name){ 
		System.out.println("Sawgwv22813");
	}
}
