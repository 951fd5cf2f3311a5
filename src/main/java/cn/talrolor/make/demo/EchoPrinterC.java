/*
 * Offers many static methods that each print one identical fixed line to standard output and
 * ignore their argument. Because every method emits the same text, the output shows that this
 * class ran but not which method did. For example, calling echoName3 and then echoName40 yields
 * two identical lines. The class holds no fields, so call order matters only for the order of the
 * printed lines.
 */
package cn.talrolor.make.demo;

public class EchoPrinterC {
	
	/**
	 * println appends the platform line separator, so each call produces exactly one full line.
	 * The text goes to whatever stream System.out holds when the call runs, including one
	 * installed earlier through System.setOut.
	 */
	public static void echoName1(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName2(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName3(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName4(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName5(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName6(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName7(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName8(String [] name){ 
		System.out.println("Tseeed81873");
	}
	/**
	 * The argument is not dereferenced, so a null array, an empty array or an array of any length
	 * gives the same result and raises no exception.
	 */
	public static void echoName9(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName10(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName11(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName12(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName13(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName14(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName15(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName16(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName17(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName18(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName19(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName20(String [] name){ 
		System.out.println("Tseeed81873");
	}
	/**
	 * PrintStream does not throw IOException from println. A write failure only sets its error
	 * flag, which can be read through checkError, so a failed write still returns normally here.
	 */
	public static void echoName21(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName22(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName23(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName24(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName25(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName26(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName27(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName28(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName29(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName30(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName31(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName32(String [] name){ 
		System.out.println("Tseeed81873");
	}
	/**
	 * The literal is repeated in every method rather than kept in a shared field, so changing the
	 * printed text means editing each copy to keep the output uniform.
	 */
	public static void echoName33(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName34(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName35(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName36(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName37(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName38(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName39(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName40(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName41(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName42(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName43(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName44(String [] name){ 
		System.out.println("Tseeed81873");
	}
	public static void echoName45(String [] name){ 
		System.out.println("Tseeed81873");
	}
	/**
	 * As with the rest, no instance is needed, and the string is a compile-time constant, so a
	 * call creates no new text.
	 */
	public static void echoName46(String [] name){ 
		System.out.println("Tseeed81873");
	}
}
