/*
 * Static methods that each print the same fixed literal as one line to standard output; their
 * argument never changes the output and they share no state.
 */
package cn.talrolor.make.demo2;

public class BannerD {

	public static void printNameD01(String[] args) {

		System.out.println("Dihogc1316");

	}

	public static void printNameD02(String[] args) {

		System.out.println("Dihogc1316");

	}

	public static void printNameD03(String[] args) {

		System.out.println("Dihogc1316");

	}

	public static void printNameD04(String[] args) {

		System.out.println("Dihogc1316");

	}

	public static void printNameD05(String[] args) {

		System.out.println("Dihogc1316");

	}

	public static void printNameD06(String[] args) {

		System.out.println("Dihogc1316");

	}

}
