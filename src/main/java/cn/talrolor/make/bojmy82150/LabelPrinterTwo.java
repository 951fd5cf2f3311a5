/*
 * Writes one fixed text line to standard output from any of twenty-one static methods, printLabel1
 * through printLabel21. Every method prints the same literal, and there are no fields or shared
 * state. Calls need no instance and may come in any order.
 */
package cn.talrolor.make.bojmy82150;

public class LabelPrinterTwo
{
	/**
	 * Prints the literal and a line separator, then returns. args is never read, so null or empty
	 * input gives the same single line without an exception. The same is true for each of the
	 * twenty-one methods.
	 */
	public static void printLabel1(String[] args)
	{
		// This same constant is printed by all twenty-one methods, so the output does not show
		// which method ran.
		System.out.println("Toxelk52277");
	}
	public static void printLabel2(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel3(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel4(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel5(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel6(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel7(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel8(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel9(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel10(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel11(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel12(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel13(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel14(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel15(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel16(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel17(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel18(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel19(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	public static void printLabel20(String[] args)
	{
		System.out.println("Toxelk52277");
	}
	/**
	 * The final method, and identical in behaviour to printLabel1.
	 */
	public static void printLabel21(String[] args)
	{
		System.out.println("Toxelk52277");
	}
}
