/*
 * Numbered static methods that each print one fixed string literal to standard output, ignoring
 * their argument. They share no state and can be called in any order.
 */
package cn.talrolor.make.demo3;

public class NamePrinterCharlie {

	/**
	 * args is never read, so printName1(null) prints the literal plus a line separator without
	 * failing.
	 */
	static public void printName1(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	static public void printName2(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	static public void printName3(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	static public void printName4(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	static public void printName5(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	static public void printName6(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	static public void printName7(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	static public void printName8(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	static public void printName9(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }


	/**
	 * This copy is independent of the others, so changing the literal here changes only this
	 * method's output.
	 */
	static public void printName10(String[] args)
    {
		System.out.println("Tvvmxp46541");
    }

}
