/*
 * Five static methods each print the same fixed line to standard output, ignore their array
 * argument and keep no state, so they may be called in any order.
 */
package cn.talrolor.make.demo;

public class EchoPrinterF {
	
	public static void echoName1(String [] name){ 
		System.out.println("Vtigkj20361");
	}
	public static void echoName2(String [] name){ 
		System.out.println("Vtigkj20361");
	}
	public static void echoName3(String [] name){ 
		System.out.println("Vtigkj20361");
	}
	public static void echoName4(String [] name){ 
		System.out.println("Vtigkj20361");
	}
	public static void echoName5(String [] name){ 
		System.out.println("Vtigkj20361");
	}
}
