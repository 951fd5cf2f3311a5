/*
 * Static helpers that keep no fields and share no state. Each method ignores its argument, writes
 * one fixed line to standard output and returns. Every printEntry method prints one constant and
 * every printLine method prints another, so calls can come in any order and any number of times
 * with the same result.
 */
package cn.talrolor.make.demo9;

public class AlphaPrinter {

	/**
	 * The args array is never read, so null, an empty array or any contents give identical output.
	 * The String[] parameter has the shape of an entry point, but the JVM launches only a method
	 * named main.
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

	/**
	 * This family prints a different constant from the printEntry methods above. println appends
	 * the platform line separator, so each call adds exactly one line of output.
	 */
	public static void printLine1(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine2(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine3(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine4(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine5(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine6(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine7(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine8(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine9(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine10(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine11(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine12(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine13(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine14(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine15(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine16(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine17(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine18(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine19(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine20(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine21(String[] args) {
		System.out.println("Twtghk50668");
	}

	public static void printLine22(String[] args) {
		// This behaves like every other printLine method here. Editing the literal in one method
		// changes only that method's output, since each method names its own literal.
		System.out.println("Twtghk50668");
	}


}
