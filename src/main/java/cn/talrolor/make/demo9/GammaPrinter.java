/*
 * Static methods with no fields. Each of the 44 printEntry methods writes the same constant line
 * to standard output and does nothing with its array argument. With no state between calls, every
 * sequence of calls simply prints one identical line per call, in the order of the calls. No
 * method calls another.
 */
package cn.talrolor.make.demo9;

public class GammaPrinter {
	/**
	 * args is never read, so a null, empty or populated array gives the same single line.
	 */
	public static void printEntry1(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry2(String[] args) {
	     System.out.println( "Ntcgug88619");
	}

	
	public static void printEntry3(String[] args) {
	     System.out.println( "Ntcgug88619");
	}

	
	public static void printEntry4(String[] args) {
	     System.out.println( "Ntcgug88619");
	}

	
	public static void printEntry5(String[] args) {
	     System.out.println( "Ntcgug88619");
	}


	
	public static void printEntry6(String[] args) {
	     System.out.println( "Ntcgug88619");
	}

	
	public static void printEntry7(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry8(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry9(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry10(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry11(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry12(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	/**
	 * Output goes to the stream held by System.out when the call runs. Replacing it through
	 * System.setOut redirects this line without any change here.
	 */
	public static void printEntry13(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry14(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry15(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry16(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry17(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry18(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry19(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry20(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry21(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry22(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry23(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry24(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry25(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry26(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry27(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry28(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry29(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry30(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry31(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	/**
	 * The text and the line separator go out in a single println call, so the method prints one
	 * line each time. It has no return value to check.
	 */
	public static void printEntry32(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry33(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry34(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry35(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry36(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry37(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry38(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	
	public static void printEntry39(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	public static void printEntry40(String[] args) {
	     System.out.println( "Ntcgug88619");
	}

	public static void printEntry41(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	public static void printEntry42(String[] args) {
	     System.out.println( "Ntcgug88619");
	}

	public static void printEntry43(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	/**
	 * This is the final printEntry method. Like the other 43, it reads no input and leaves no
	 * state behind, so removing or adding a method changes nothing for the rest.
	 */
	public static void printEntry44(String[] args) {
	     System.out.println( "Ntcgug88619");
	}
	
	

}
