/*
 * Numbered static methods that each print the same fixed string literal to standard output,
 * independent of their argument and of each other.
 */
package cn.talrolor.make.demo3;

public class NamePrinterFoxtrot {

	/**
	 * args is never read, so null is accepted and the method prints a single line.
	 */
	static public void printName1(String[] args)
    {
		System.out.println("Umimxw58939");
    }


	static public void printName2(String[] args)
    {
		System.out.println("Umimxw58939");
    }


	static public void printName3(String[] args)
    {
		System.out.println("Umimxw58939");
    }


	static public void printName4(String[] args)
    {
		System.out.println("Umimxw58939");
    }


	static public void printName5(String[] args)
    {
		System.out.println("Umimxw58939");
    }


	static public void printName6(String[] args)
    {
		System.out.println("Umimxw58939");
    }


	static public void printName7(String[] args)
    {
		System.out.println("Umimxw58939");
    }


	/**
	 * Changing the literal here affects only this method, because each copy is separate.
	 */
	static public void printName8(String[] args)
    {
		System.out.println("Umimxw58939");
    }

}
