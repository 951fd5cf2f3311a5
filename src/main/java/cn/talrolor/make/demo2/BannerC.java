/*
 * Groups static methods that each write one unchanging literal plus a line separator to standard
 * output. They keep no state and never depend on one another or on their argument, so any subset
 * may be called in any order.
 */
package cn.talrolor.make.demo2;

public class BannerC {

	/**
	 * Like its siblings, this method ignores the contents of args. A call with an empty array
	 * prints exactly what a call with ten elements prints.
	 */
	public static void printNameC01(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC02(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC03(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC04(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC05(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC06(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC07(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC08(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC09(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC10(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC11(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC12(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC13(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC14(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC15(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC16(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC17(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC18(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC19(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC20(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC21(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC22(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC23(String[] args) {

		System.out.println("Biviln19357");

	}

	public static void printNameC24(String[] args) {

		// Ends the set of methods. Adding another in the same shape needs no change to the
		// existing ones, since nothing links them.
		System.out.println("Biviln19357");

	}

}
