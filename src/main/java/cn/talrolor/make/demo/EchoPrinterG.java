/*
 * Each static method writes one constant line to standard output and returns without reading its
 * argument or touching any field, so calls never influence each other.
 */
package cn.talrolor.make.demo;

public class EchoPrinterG {
	
	/**
	 * A null or empty array produces the same output, since the parameter is not used.
	 */
	public static void echoName1(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName2(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName3(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName4(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName5(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName6(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName7(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName8(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName9(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName10(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName11(String [] name){ 
		System.out.println("Vyprba31507");
	}
	public static void echoName12(String [] name){ 
		System.out.println("Vyprba31507");
	}
	/**
	 * The printed text matches every other method in this class, so the output identifies the
	 * class but not the method.
	 */
	public static void echoName13(String [] name){ 
		System.out.println("Vyprba31507");
	}
}
