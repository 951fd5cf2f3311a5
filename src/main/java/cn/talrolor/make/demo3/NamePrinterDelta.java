/*
 * Numbered static methods, each writing the same fixed string literal and a line separator to
 * standard output. None reads its String[] argument or keeps state, so every call gives identical
 * output whatever is passed.
 */
package cn.talrolor.make.demo3;

/**
 * No constructor is declared, so the default public one exists, but it produces an object with no
 * state. These methods are called through the class name.
 */
public class NamePrinterDelta {

	/**
	 * For example, printName1(new String[0]) and printName1(null) both print exactly one line,
	 * because args is never accessed.
	 */
	static public void printName1(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName2(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName3(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName4(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName5(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName6(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName7(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName8(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName9(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	/**
	 * Output goes to System.out. Concurrent callers each get whole lines, but the order between
	 * threads is not fixed.
	 */
	static public void printName10(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName11(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName12(String[] args)
    {
		System.out.println("Txdlqo53663");
    }


	static public void printName13(String[] args)
    {
		System.out.println("Txdlqo53663");
    }

}
