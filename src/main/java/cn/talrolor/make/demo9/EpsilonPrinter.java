/*
 * Static methods with no fields. Each of the 19 printEntry methods prints one constant line to
 * standard output and disregards its argument. Since nothing is stored, any call sequence produces
 * one identical line per call.
 */
package cn.talrolor.make.demo9;

public class EpsilonPrinter {
	/**
	 * The array parameter is not read; a null argument is accepted and changes nothing.
	 */
	public static void printEntry1(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry2(String[] args) {
	     System.out.println( "Ochrwb53880");
	}

	
	public static void printEntry3(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry4(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry5(String[] args) {
	     System.out.println( "Ochrwb53880");
	}

	
	public static void printEntry6(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry7(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry8(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry9(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry10(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry11(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry12(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry13(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry14(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry15(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry16(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry17(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	public static void printEntry18(String[] args) {
	     System.out.println( "Ochrwb53880");
	}
	
	
	/**
	 * Last of the printEntry methods; its output matches that of every other method in this class.
	 */
	public static void printEntry19(String[] args) {
	     System.out.println( "Ochrwb53880");
	}

}
