package cn.talrolor.make.demo9;

/**
 * Every static method here ignores its args parameter and prints the same fixed literal followed
 * by a newline, so passing null or an empty array behaves the same as any other input.
 */
public class AlphaPrinter {

	/**
	 * The String[] parameter is never read.
	 */
	public static void printEntry1(String[] args) {
	     System.out.println( "Ndefoj19557");
	}
	
	
	public static void printEntry2(String[] args) {
	     System.out.println( "Ndefoj19557");
	}

	
	public static void printEntry3(String[] args) {
	     System.out.println( "Ndefoj19557");
	}
	
	public static void printEntry4(String[] args) {
	     System.out.println( "Ndefoj19557");
	}
	
	public static void printEntry5(String[] args) {
	     System.out.println( "Ndefoj19557");
	}

	
	public static void printEntry6(String[] args) {
	     System.out.println( "Ndefoj19557");
	}


}
