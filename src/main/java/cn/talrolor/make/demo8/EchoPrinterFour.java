/*
 * Writes one fixed text line to standard output from any of thirty-nine static methods,
 * printName01 through printName39, and every one of them prints the same literal. The methods
 * share no state, never read their String[] parameter and return nothing. They can be called in
 * any order and any number of times, and each call adds exactly one line to System.out. The class
 * has only the implicit public no-argument constructor, and none of the methods needs an instance
 * because all are static.
 */
package cn.talrolor.make.demo8;

public class EchoPrinterFour
{

	/**
	 * The args array is never read, so passing null or an empty array behaves exactly like passing
	 * real arguments, and the only effect of the call is the println below.
	 */
	public static void printName01(String[] args) 
	{
		// println appends the line separator, so two calls in a row give two separate lines
		// holding the literal rather than one joined line.
		System.out.println("Fsqxuq77015");
	}
	public static void printName02(String[] args) 
	{
		// The trailing space after the semicolon is outside the string literal, so this method
		// prints exactly what printName01 prints.
		System.out.println("Fsqxuq77015"); 
	}
	public static void printName03(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName04(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName05(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName06(String[] args) 
	{
		System.out.println("Fsqxuq77015"); 
	}
	public static void printName07(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName08(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName09(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName10(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName11(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName12(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName13(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName14(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName15(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName16(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName17(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName18(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName19(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName20(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName21(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName22(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName23(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName24(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName25(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName26(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName27(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName28(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName29(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName30(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName31(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName32(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName33(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName34(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName35(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName36(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName37(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName38(String[] args) 
	{
		System.out.println("Fsqxuq77015");
	}
	public static void printName39(String[] args) 
	{
		// printName39 matches the other thirty-eight methods line for line, so editing the literal
		// here would make it the only method in the class with different output.
		System.out.println("Fsqxuq77015");
	}
}
