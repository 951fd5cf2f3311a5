/*
 * Holds sixteen static methods that each write the same constant line to standard output; none
 * holds state or calls another, so they work in any order and any number of times.
 */
package cn.talrolor.make.sample;

public class PrinterEpsilon {

	public static void printEpsilon1(String[] args) {
		// Calling printEpsilon1 and then printEpsilon16, for example, prints the identical line
		// twice, since every method here passes the same literal.
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon2(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon3(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon4(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon5(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon6(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon7(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon8(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon9(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon10(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon11(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon12(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon13(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon14(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon15(String[] args) {
		System.out.println("Nxupmr77534");
	}

	public static void printEpsilon16(String[] args) {
		// The method returns void and declares no checked exceptions, so callers need no try block
		// around it.
		System.out.println("Nxupmr77534");
	}

}
