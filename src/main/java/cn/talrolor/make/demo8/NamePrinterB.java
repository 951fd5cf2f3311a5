/*
 * Provides forty-one static methods, each writing the literal Necuyg49366 as one line to
 * System.out. The class keeps no fields and needs no instance or Android context, so the methods
 * can be called in any order without setup. None of them reads the dataB argument.
 */
package cn.talrolor.make.demo8;

/**
 * Holds no state, so two calls to the same method always produce the same output line.
 */
public class NamePrinterB {

	/**
	 * Passing null for dataB is accepted because the body never touches the array; the output text
	 * is fixed.
	 */
	public static void printLineB01(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB02(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB03(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB04(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB05(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB06(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB07(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB08(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB09(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB10(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB11(String[] dataB){
		System.out.println("Necuyg49366");
	}

	/**
	 * Gives the same output as every other printLineB method; the text differs from the A and C
	 * classes, so which class is called decides which line is printed.
	 */
	public static void printLineB12(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB13(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB14(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB15(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB16(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB17(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB18(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB19(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB20(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB21(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB22(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB23(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB24(String[] dataB){
		System.out.println("Necuyg49366");
	}

	/**
	 * println appends the platform line separator, so consecutive calls put each literal on its
	 * own line.
	 */
	public static void printLineB25(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB26(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB27(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB28(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB29(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB30(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB31(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB32(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB33(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB34(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB35(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB36(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB37(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB38(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB39(String[] dataB){
		System.out.println("Necuyg49366");
	}

	public static void printLineB40(String[] dataB){
		System.out.println("Necuyg49366");
	}

	/**
	 * It returns nothing, so the only observable effect of a call is the printed line.
	 */
	public static void printLineB41(String[] dataB){
		System.out.println("Necuyg49366");
	}
}
