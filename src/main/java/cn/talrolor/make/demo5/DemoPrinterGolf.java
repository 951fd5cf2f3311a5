/*
 * Defines forty-four static methods that each write the same fixed line to standard output. Not
 * one of them reads its String array, stores anything or returns a value. So they are independent
 * of each other: any subset, called in any order, prints one copy of the line per call.
 */
package cn.talrolor.make.demo5;

/**
 * Only the default constructor exists, and every member is static, so callers use the class name
 * directly.
 */
public class DemoPrinterGolf {
	/**
	 * The array argument can be null; nothing in the body reads or indexes it.
	 */
	public static void printStep01(String[] arr){
		// println writes the text followed by a line separator in one call, so each call yields
		// exactly one line.
		System.out.println("Oiqhve3362");
	}
	/**
	 * Behaves exactly like printStep01; the number in the name doesn't change what is printed.
	 */
	public static void printStep02(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep03(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep04(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep05(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep06(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep07(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep08(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep09(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep10(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep11(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep12(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep13(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep14(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep15(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep16(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep17(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep18(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep19(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep20(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep21(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep22(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep23(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep24(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep25(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep26(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep27(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep28(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep29(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep30(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep31(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep32(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep33(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep34(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep35(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep36(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep37(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep38(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep39(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep40(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep41(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep42(String[] arr){
		System.out.println("Oiqhve3362");
	}
	public static void printStep43(String[] arr){
		System.out.println("Oiqhve3362");
	}
	/**
	 * The last step here prints the same line as every earlier one; output order follows call
	 * order only.
	 */
	public static void printStep44(String[] arr){
		System.out.println("Oiqhve3362");
	}
}
