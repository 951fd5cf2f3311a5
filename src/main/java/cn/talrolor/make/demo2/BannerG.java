/*
 * Static methods that each print the same fixed literal as one line to standard output. Their
 * argument does not affect the output, and they can be called in any order.
 */
package cn.talrolor.make.demo2;

public class BannerG {

	public static void printNameG01(String[] args) {

		System.out.println("Emlebg91401");

	}

	public static void printNameG02(String[] args) {

		System.out.println("Emlebg91401");

	}

	public static void printNameG03(String[] args) {

		System.out.println("Emlebg91401");

	}

	public static void printNameG04(String[] args) {

		System.out.println("Emlebg91401");

	}

	public static void printNameG05(String[] args) {

		System.out.println("Emlebg91401");

	}

}
