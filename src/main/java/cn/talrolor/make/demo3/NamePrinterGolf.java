/*
 * A class of numbered static methods, each writing one fixed string literal and a line separator
 * to standard output. The String[] argument is never read, so the output does not depend on what
 * is passed, null included. The methods share no fields or state, so any of them can be called at
 * any time and in any order.
 */
package cn.talrolor.make.demo3;

/**
 * There is no declared constructor, so the default public one applies. It creates an empty object,
 * and only the static methods have any effect.
 */
public class NamePrinterGolf {

	/**
	 * Worked case: printName1(null) never dereferences args and prints the literal followed by the
	 * platform line separator, one line in all.
	 */
	static public void printName1(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName2(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName3(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName4(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName5(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName6(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName7(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName8(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	/**
	 * Output goes through the shared System.out stream. Concurrent calls keep each line whole, but
	 * the order across threads is not fixed.
	 */
	static public void printName9(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName10(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName11(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName12(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName13(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName14(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName15(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName16(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	static public void printName17(String[] args)
    {
		System.out.println("Ursfqg5105");
    }


	/**
	 * The numbered methods end here, and each holds its own copy of the literal. On Android the
	 * printed line goes to the device log.
	 */
	static public void printName18(String[] args)
    {
		System.out.println("Ursfqg5105");
    }

}
