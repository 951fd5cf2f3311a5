/*
 * Supplies thirty-two static methods that each write the same fixed text as one line to standard
 * output. None of them reads its String array, keeps state or returns a value, so they share
 * nothing. They can be called in any order and any number of times, and each call adds exactly one
 * line of output.
 */
package cn.talrolor.make.demo5;

/**
 * There are no fields or constructors here, so only the default public constructor exists, and no
 * instance is needed to call any method.
 */
public class DemoPrinterAlpha {
	/**
	 * The array may be null or empty; the body never touches it, so the argument can't cause an
	 * exception.
	 */
	public static void printStep01(String[] arr){
		// println adds the line separator after the text, so three calls give three separate lines
		// rather than one joined string.
		System.out.println("Lgyqks93368");
	}
	/**
	 * The step number in the name doesn't change the output, so these lines can't be told apart
	 * from the printStep01 ones.
	 */
	public static void printStep02(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep03(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep04(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep05(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep06(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep07(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep08(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep09(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep10(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep11(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep12(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep13(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep14(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep15(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep16(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep17(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep18(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep19(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep20(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep21(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep22(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep23(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep24(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep25(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep26(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep27(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep28(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep29(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep30(String[] arr){
		System.out.println("Lgyqks93368");
	}
	public static void printStep31(String[] arr){
		System.out.println("Lgyqks93368");
	}
	/**
	 * Same body as every other step in this class: one println of the same literal and no return
	 * value.
	 */
	public static void printStep32(String[] arr){
		System.out.println("Lgyqks93368");
	}
}
