/*
 * Writes one fixed text line to standard output from any of five static methods. They share no
 * state and all print the same literal.
 */
package cn.talrolor.make.bojmy82150;

public class LabelPrinterFour
{
	/**
	 * The args array is never read, so null or empty input gives the same single line.
	 */
	public static void printLabel1(String[] args)
	{
		System.out.println("Uradrl47998");
	}
	public static void printLabel2(String[] args)
	{
		System.out.println("Uradrl47998");
	}
	public static void printLabel3(String[] args)
	{
		System.out.println("Uradrl47998");
	}
	public static void printLabel4(String[] args)
	{
		System.out.println("Uradrl47998");
	}
	public static void printLabel5(String[] args)
	{
		System.out.println("Uradrl47998");
	}
}
