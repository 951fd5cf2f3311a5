/*
 * Contains forty-four static methods, and each one prints the same literal as one line on standard
 * output. The array parameter is never read, nothing is returned, and no field is shared. So a
 * call's output depends only on which class it belongs to, not on its step number, its argument or
 * earlier calls.
 */
package cn.talrolor.make.demo5;

/**
 * With no declared constructor or fields, the class only groups these static methods; an instance
 * would add nothing.
 */
public class DemoPrinterEcho {
	/**
	 * Accepts null, an empty array or any length, because the body makes no use of the argument.
	 */
	public static void printStep01(String[] arr){
		// On Android, System.out output goes to the system log rather than the screen, so this
		// line is only visible there.
		System.out.println("Mqakgs34467");
	}
	/**
	 * The output is identical to printStep01; for example, calling steps 01 and 02 in turn prints
	 * the same text twice, on two lines.
	 */
	public static void printStep02(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep03(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep04(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep05(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep06(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep07(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep08(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep09(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep10(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep11(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep12(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep13(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep14(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep15(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep16(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep17(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep18(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep19(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep20(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep21(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep22(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep23(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep24(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep25(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep26(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep27(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep28(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep29(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep30(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep31(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep32(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep33(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep34(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep35(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep36(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep37(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep38(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep39(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep40(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep41(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep42(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep43(String[] arr){
		System.out.println("Mqakgs34467");
	}
	public static void printStep44(String[] arr){
		// Like the forty-three steps before it, this one writes one line and returns.
		System.out.println("Mqakgs34467");
	}
}
