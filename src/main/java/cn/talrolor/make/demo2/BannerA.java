/*
 * Holds standalone static methods, each of which prints one fixed string literal to standard
 * output followed by a line separator. No method reads its argument, keeps state or returns a
 * value. The class has no fields and no method calls another, so the methods can be called in any
 * order and any number of times. Every call produces the same single line.
 */
package cn.talrolor.make.demo2;

public class BannerA {

	/**
	 * Takes a String array in the shape of a main method's parameter but is not named main. The
	 * Java launcher therefore never treats it as an entry point, and it runs only when called
	 * directly by name.
	 */
	public static void printNameA01(String[] args) {

		// The output is the same whatever args holds. An empty array, a filled one or null all
		// print the same line, because only the literal is passed to println.
		System.out.println("Aagddp31398");

	}

	public static void printNameA02(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA03(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA04(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA05(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA06(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA07(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA08(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA09(String[] args) {

		System.out.println("Aagddp31398");

	}

	/**
	 * Removing or renumbering one of these methods does not affect the others, since none shares
	 * data with another. Code elsewhere that calls one is bound to its exact name and would stop
	 * compiling.
	 */
	public static void printNameA10(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA11(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA12(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA13(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA14(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA15(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA16(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA17(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA18(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA19(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA20(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA21(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA22(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA23(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA24(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA25(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA26(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA27(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA28(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA29(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA30(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA31(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA32(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA33(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA34(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA35(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA36(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA37(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA38(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA39(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA40(String[] args) {

		System.out.println("Aagddp31398");

	}

	public static void printNameA41(String[] args) {

		// println writes the text and then the line separator, so each call yields exactly one
		// line and repeated calls repeat it.
		System.out.println("Aagddp31398");

	}

}
