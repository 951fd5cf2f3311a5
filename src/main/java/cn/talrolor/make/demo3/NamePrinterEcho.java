/*
 * Numbered static methods that each print one fixed string literal to standard output. Their
 * String[] parameter is never read, so null, empty or filled arrays all give the same line. The
 * methods keep no state and need no particular call order. Each method has its own copy of the
 * literal, so a change to the printed text must be repeated in every method it should affect.
 */
package cn.talrolor.make.demo3;

public class NamePrinterEcho {

	/**
	 * Worked case: printName1(null) skips args entirely and prints the literal followed by the
	 * line separator, so exactly one line appears.
	 */
	static public void printName1(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName2(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName3(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName4(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName5(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName6(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName7(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName8(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName9(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName10(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	/**
	 * Java interns identical string literals, so each method here passes the same String object to
	 * println.
	 */
	static public void printName11(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName12(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName13(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	static public void printName14(String[] args)
    {
		System.out.println("Uisgui8138");
    }


	/**
	 * The numbered methods end here. On Android, System.out output is written to the device log.
	 */
	static public void printName15(String[] args)
    {
		System.out.println("Uisgui8138");
    }

}
