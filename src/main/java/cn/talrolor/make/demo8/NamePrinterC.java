/*
 * Offers fourteen static methods that each print the literal Npsbox97669 as one line on
 * System.out, holding no state and reading none of their arguments.
 */
package cn.talrolor.make.demo8;

public class NamePrinterC {

	/**
	 * Any dataC value, null included, gives the same single output line, since the array is never
	 * dereferenced.
	 */
	public static void printLineC01(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC02(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC03(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC04(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC05(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC06(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC07(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC08(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC09(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC10(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC11(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC12(String[] dataC){
		System.out.println("Npsbox97669");
	}

	public static void printLineC13(String[] dataC){
		System.out.println("Npsbox97669");
	}

	/**
	 * Each call prints once and returns nothing to the caller.
	 */
	public static void printLineC14(String[] dataC){
		System.out.println("Npsbox97669");
	}
}
