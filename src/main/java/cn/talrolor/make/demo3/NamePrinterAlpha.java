/*
 * Numbered static methods that each print the same fixed string literal, plus a line separator, to
 * standard output. None of them reads its argument or holds state, so the output is the same for
 * every method, every call and any argument, including null. The class has no fields or
 * constructors of its own, and nothing here has to be called in a particular order.
 */
package cn.talrolor.make.demo3;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance carries
 * no state and only static methods exist. The methods are meant to be called through the class
 * name.
 */
public class NamePrinterAlpha {

	/**
	 * The args parameter is never read. For example, printName1(null) and printName1(new String[]
	 * {"x"}) both print exactly the literal followed by a line separator, with no
	 * NullPointerException.
	 */
	static public void printName1(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	/**
	 * Every method in this class prints the identical literal. Because Java interns string
	 * literals, they all print the same String object.
	 */
	static public void printName2(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName3(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName4(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName5(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName6(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName7(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName8(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName9(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName10(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName11(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName12(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName13(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	/**
	 * Each copy is independent, so changing the printed text means editing every numbered method
	 * that should change.
	 */
	static public void printName14(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName15(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName16(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName17(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName18(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName19(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName20(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName21(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName22(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName23(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName24(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName25(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName26(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName27(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName28(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName29(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName30(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName31(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName32(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName33(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName34(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName35(String[] args)
    {
		System.out.println("Tjevbx26852");
    }


	static public void printName36(String[] args)
    {
		// The numbered methods end here. On Android, System.out output goes to the device log
		// rather than any visible view.
		System.out.println("Tjevbx26852");
    }

}
