/*
 * A class of numbered static methods, each writing one fixed string literal and a line separator
 * to standard output. Their String[] parameter is never read, so the result is the same whether
 * the caller passes null, an empty array or real values. There are no fields, no shared state and
 * no order in which the methods must be called. Each method keeps its own copy of the literal, so
 * changing the output of all of them means editing every one.
 */
package cn.talrolor.make.demo3;

/**
 * The class declares no constructor or fields, so the default public constructor creates an object
 * that holds nothing. Only the static methods do any work.
 */
public class NamePrinterBravo {

	/**
	 * Worked case: printName1(null) never touches args, so there is no NullPointerException. It
	 * prints the literal and then the line separator, giving one line of output.
	 */
	static public void printName1(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	/**
	 * Output goes through System.out, a shared stream. If several threads call these methods at
	 * once, each println still writes its whole line, but the order of the lines across threads is
	 * not fixed.
	 */
	static public void printName2(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName3(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName4(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName5(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName6(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName7(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName8(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName9(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName10(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	/**
	 * Like every other method here, this one ignores the contents and length of args. A huge array
	 * costs nothing beyond passing its reference.
	 */
	static public void printName11(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName12(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName13(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName14(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName15(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName16(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName17(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName18(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName19(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName20(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName21(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName22(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName23(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName24(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName25(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName26(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName27(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	/**
	 * Because the name differs from main, a Java launcher never runs this as an entry point even
	 * though the parameter types match.
	 */
	static public void printName28(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName29(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName30(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName31(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName32(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName33(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName34(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName35(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName36(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	/**
	 * Identical literals in one class are interned to a single String, so every method here passes
	 * the same object to println.
	 */
	static public void printName37(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName38(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName39(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName40(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName41(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName42(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName43(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName44(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName45(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName46(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName47(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	static public void printName48(String[] args)
    {
		System.out.println("Trkxdj90613");
    }


	/**
	 * The numbered methods end here. On Android, System.out text lands in the device log, not on
	 * screen.
	 */
	static public void printName49(String[] args)
    {
		System.out.println("Trkxdj90613");
    }

}
