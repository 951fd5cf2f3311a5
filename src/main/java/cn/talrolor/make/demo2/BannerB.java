/*
 * Provides independent static methods that all print the same fixed literal to standard output as
 * one line. They share no state and return nothing, so call order and repetition make no
 * difference beyond repeating the line. Each method's String array parameter has no effect on what
 * is printed.
 */
package cn.talrolor.make.demo2;

public class BannerB {

	/**
	 * Has the parameter type of a main method but another name, so it runs only when called
	 * explicitly. Its result is seen only as a side effect on System.out.
	 */
	public static void printNameB01(String[] args) {

		// Passing null instead of an array does not throw here, because the body never touches
		// args. The printed line is the same as for any other argument.
		System.out.println("Adxplt29315");

	}

	public static void printNameB02(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB03(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB04(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB05(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB06(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB07(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB08(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB09(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB10(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB11(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB12(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB13(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB14(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB15(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB16(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB17(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB18(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB19(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB20(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB21(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB22(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB23(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB24(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB25(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB26(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB27(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB28(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB29(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB30(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB31(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB32(String[] args) {

		System.out.println("Adxplt29315");

	}

	public static void printNameB33(String[] args) {

		// Standard output is buffered by the PrintStream behind System.out. Where the line
		// appears, on a console or elsewhere, depends on how the process's output is wired rather
		// than on this method.
		System.out.println("Adxplt29315");

	}

}
