/*
 * Static methods with no fields. Each of the 23 printEntry methods writes the same constant line
 * to standard output, takes no input from its array argument and returns nothing. Calls are
 * independent of one another, so their order and count affect only how many identical lines
 * appear.
 */
package cn.talrolor.make.demo9;

public class DeltaPrinter {
	/**
	 * Because args is unused, the output is the same whether the array is null, empty or full.
	 */
	public static void printEntry1(String[] args) {
	     System.out.println( "Nwviqn42992");
	}
	
	
	public static void printEntry2(String[] args) {
	     System.out.println( "Nwviqn42992");
	}
	
	
	public static void printEntry3(String[] args) {
	     System.out.println( "Nwviqn42992");
	}
	
	
	public static void printEntry4(String[] args) {
	     System.out.println( "Nwviqn42992");
	}
	
	
	public static void printEntry5(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry6(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry7(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry8(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry9(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	/**
	 * Each call prints the whole line, including the line separator, in one println call. With
	 * several threads printing, lines may interleave in any order.
	 */
	public static void printEntry10(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry11(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry12(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry13(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry14(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry15(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry16(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry17(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry18(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry19(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry20(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry21(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	public static void printEntry22(String[] args) {
	     System.out.println( "Nwviqn42992");
	}

	
	/**
	 * The last printEntry method in this class, identical in effect to the others; no method here
	 * calls another.
	 */
	public static void printEntry23(String[] args) {
	     System.out.println( "Nwviqn42992");
	}
}
