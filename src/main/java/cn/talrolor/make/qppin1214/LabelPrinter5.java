/*
 * Twenty-three static methods that each write the same fixed text, followed by a line separator,
 * to standard output. The methods share no fields and never call one another, so each call is
 * self-contained and order does not matter.
 */
package cn.talrolor.make.qppin1214;

public class LabelPrinter5 {
	/**
	 * The argument array is ignored: a null, an empty array, or an array of any length all lead to
	 * the same single printed line.
	 */
	public static void printLabel1(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel2(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel3(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel4(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel5(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel6(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel7(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel8(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel9(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel10(String[] args){
			System.out.println("Caerhd35657");
		}
/**
 * println appends the platform line separator, so one call adds exactly one line; for example,
 * three calls in a row leave three identical lines.
 */
public static void printLabel11(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel12(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel13(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel14(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel15(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel16(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel17(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel18(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel19(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel20(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel21(String[] args){
			System.out.println("Caerhd35657");
		}
public static void printLabel22(String[] args){
			System.out.println("Caerhd35657");
		}
/**
 * The last method behaves like the first. All twenty-three print the same text, so output cannot
 * tell them apart.
 */
public static void printLabel23(String[] args){
			System.out.println("Caerhd35657");
		}
}
