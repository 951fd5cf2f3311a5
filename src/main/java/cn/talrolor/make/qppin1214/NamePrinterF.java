/*
 * Holds forty-three static methods, printName1 through printName43, that each send the fixed text
 * Vwjvvp21816 and a line separator to System.out. None reads its String array, keeps data or calls
 * another method. A caller can therefore use any of them directly on the class, in any order, and
 * gets exactly the same single line from each.
 */
package cn.talrolor.make.qppin1214;

public class NamePrinterF {
	/**
	 * A null, empty or populated args array changes nothing, because args is never dereferenced.
	 */
	public static void printName1(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName2(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName3(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName4(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName5(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName6(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName7(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName8(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName9(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	/**
	 * Six calls, to one method or several, write six identical 11-character lines, 66 characters
	 * before separators.
	 */
	public static void printName10(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName11(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName12(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName13(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName14(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName15(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName16(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName17(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName18(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	/**
	 * The literal appears separately in every method rather than in one constant, so a change of
	 * text has to be repeated in all forty-three.
	 */
	public static void printName19(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName20(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName21(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName22(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName23(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName24(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName25(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName26(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName27(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	/**
	 * On Android, System.out output is sent to logcat and does not appear in any layout.
	 */
	public static void printName28(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName29(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName30(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName31(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName32(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName33(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName34(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName35(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	/**
	 * Output follows whatever stream System.setOut last installed, because System.out is looked up
	 * at each call.
	 */
	public static void printName36(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName37(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName38(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName39(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	/**
	 * Calls from several threads touch no field of this class, so its own state needs no locking.
	 */
	public static void printName40(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName41(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	public static void printName42(String[] args) {
		System.out.println("Vwjvvp21816");
	}

	/**
	 * PrintStream turns write failures into an internal flag read by checkError() instead of an
	 * exception, so this method never throws for a failed write.
	 */
	public static void printName43(String[] args) {
		System.out.println("Vwjvvp21816");
	}

}
