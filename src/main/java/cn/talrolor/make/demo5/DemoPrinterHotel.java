/*
 * Provides thirty-five static methods that each print one identical line to standard output. The
 * array parameter is never consulted, and the methods return nothing and keep no state. For
 * example, calling printStep03 then printStep01 prints the same line twice, with nothing showing
 * which step ran.
 */
package cn.talrolor.make.demo5;

/**
 * No fields or explicit constructor are declared, so there is nothing to initialise before calling
 * any method.
 */
public class DemoPrinterHotel {
	/**
	 * Null, empty and long arrays all lead to the same single line, because the parameter is not
	 * read.
	 */
	public static void printStep01(String[] arr){
		// The shared System.out stream means this line may sit between lines from other classes,
		// depending only on when each call happens.
		System.out.println("Olwkmc65575");
	}
	public static void printStep02(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep03(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep04(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep05(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep06(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep07(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep08(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep09(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep10(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep11(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep12(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep13(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep14(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep15(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep16(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep17(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep18(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep19(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep20(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep21(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep22(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep23(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep24(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep25(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep26(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep27(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep28(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep29(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep30(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep31(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep32(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep33(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep34(String[] arr){
		System.out.println("Olwkmc65575");
	}
	public static void printStep35(String[] arr){
		// This final step matches the others: one println, no return value.
		System.out.println("Olwkmc65575");
	}
}
