/*
 * Provides a set of static methods that print one unchanging line to standard output; each takes
 * an array but never reads it. The class keeps no state, so callers may invoke any method at any
 * time and in any order. The only visible effect is the printed line.
 */
package cn.talrolor.make.demo;

public class EchoPrinterE {
	
	/**
	 * The result is the same with null, an empty array or any contents, since the parameter is
	 * ignored.
	 */
	public static void echoName1(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName2(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName3(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName4(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName5(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName6(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName7(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName8(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName9(String [] name){ 
		System.out.println("Ventrk78453");
	}
	/**
	 * println ends the text with the system line separator, so consecutive calls give separate
	 * lines rather than one joined string.
	 */
	public static void echoName10(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName11(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName12(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName13(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName14(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName15(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName16(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName17(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName18(String [] name){ 
		System.out.println("Ventrk78453");
	}
	/**
	 * A failed write does not raise an exception; PrintStream records it, and a caller can detect
	 * it only through System.out.checkError().
	 */
	public static void echoName19(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName20(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName21(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName22(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName23(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName24(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName25(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName26(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName27(String [] name){ 
		System.out.println("Ventrk78453");
	}
	public static void echoName28(String [] name){ 
		System.out.println("Ventrk78453");
	}
	/**
	 * Like every method here, this prints the same line as echoName1, so repeated text in the
	 * output cannot identify which method was invoked.
	 */
	public static void echoName29(String [] name){ 
		System.out.println("Ventrk78453");
	}
}
