/*
 * Offers twenty-five static methods that each print the same fixed text line to standard output.
 * They hold no state and ignore their argument, so repeated or reordered calls only repeat that
 * line.
 */
package cn.talrolor.make.demo12;

/**
 * Nothing here depends on Android; the class uses only the core System.out stream and could be
 * called from plain Java code.
 */
public class LogPrinterD {
	/**
	 * A call with args set to null works, because the array is never dereferenced.
	 */
	public static void printLine01(String[] args) {
		System.out.println("Qtyply98640");
		
	}

	public static void printLine02(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine03(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine04(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine05(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine06(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine07(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine08(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine09(String[] args) {
		System.out.println("Qtyply98640");
	}


	public static void printLine10(String[] args) {
		System.out.println("Qtyply98640");
	}


	public static void printLine11(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine12(String[] args) {
		System.out.println("Qtyply98640");
	}

	/**
	 * Since every method prints the same literal, the output cannot tell printLine13 apart from
	 * any other method of this class.
	 */
	public static void printLine13(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine14(String[] args) {
		System.out.println("Qtyply98640");
	}


	public static void printLine15(String[] args) {
		System.out.println("Qtyply98640");
	}


	public static void printLine16(String[] args) {
		System.out.println("Qtyply98640");
	}



	public static void printLine17(String[] args) {
		System.out.println("Qtyply98640");
	}



	public static void printLine18(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine19(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine20(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine21(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine22(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine23(String[] args) {
		System.out.println("Qtyply98640");
	}

	public static void printLine24(String[] args) {
		System.out.println("Qtyply98640");
	}

	/**
	 * Ten calls to printLine25 print ten identical lines; the method keeps no count or flag
	 * between calls.
	 */
	public static void printLine25(String[] args) {
		System.out.println("Qtyply98640");
	}

}
