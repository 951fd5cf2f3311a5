/*
 * Static methods that keep no fields. Each of the 29 printEntry methods prints the same constant
 * line to standard output and ignores its argument. No state carries from one call to the next, so
 * the methods can be swapped for one another, repeated or called in any order with the same
 * output.
 */
package cn.talrolor.make.demo9;

public class BetaPrinter {
	/**
	 * args is never dereferenced, so passing null cannot raise a NullPointerException here, and
	 * extra array elements have no effect.
	 */
	public static void printEntry1(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry2(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry3(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry4(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry5(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry6(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}

	/**
	 * The line goes to whatever System.out refers to when the call runs. If System.setOut has
	 * installed another stream, the text goes to that stream rather than the console.
	 */
	public static void printEntry7(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}

	public static void printEntry8(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry9(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry10(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry11(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry12(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry13(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry14(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry15(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry16(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry17(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry18(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry19(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry20(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry21(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry22(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry23(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry24(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry25(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry26(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry27(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	public static void printEntry28(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}
	
	/**
	 * This is the last of the printEntry methods, and it behaves like the other 28. Adding another
	 * method here affects no existing one, because none of them reads or writes shared data.
	 */
	public static void printEntry29(String[] args) {
	     System.out.println( "Nmwhbb37022");
	}

}
