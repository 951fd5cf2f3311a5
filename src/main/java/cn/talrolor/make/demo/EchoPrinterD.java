/*
 * Groups static methods that each write the same constant line to standard output and leave the
 * array argument untouched. With no fields and no return values, the methods cannot affect one
 * another, and two calls in sequence simply print two identical lines in the order they were made.
 */
package cn.talrolor.make.demo;

public class EchoPrinterD {
	
	/**
	 * A null or empty array is accepted because the parameter is never read.
	 */
	public static void echoName1(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName2(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName3(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName4(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName5(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName6(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName7(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName8(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName9(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	/**
	 * Output goes to the stream that System.out refers to when the call runs, so redirecting that
	 * stream beforehand also redirects this line.
	 */
	public static void echoName10(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName11(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName12(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName13(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName14(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName15(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName16(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName17(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	/**
	 * PrintStream absorbs write errors inside println and records them in its error flag instead
	 * of throwing them to the caller.
	 */
	public static void echoName18(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName19(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName20(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName21(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName22(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName23(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName24(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	public static void echoName25(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
	/**
	 * Every method prints the identical text, so the output alone cannot tell which one was
	 * called.
	 */
	public static void echoName26(String [] name){ 
		System.out.println("Uuuwjs88912");
	}
}
