/*
 * Contains twenty-six static methods, each writing Vpmads95330 and a line separator to System.out
 * while ignoring its argument. They keep no state and call nothing but println, so they need no
 * instance and no call order.
 */
package cn.talrolor.make.qppin1214;

public class NamePrinterE {
	/**
	 * Works the same for null, empty or filled args, since the array is never read.
	 */
	public static void printName1(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName2(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName3(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName4(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName5(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName6(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName7(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName8(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName9(String[] args) {
		System.out.println("Vpmads95330");
	}

	/**
	 * Four calls in any order produce four identical lines, 44 characters of text plus four
	 * separators.
	 */
	public static void printName10(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName11(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName12(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName13(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName14(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName15(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName16(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName17(String[] args) {
		System.out.println("Vpmads95330");
	}

	/**
	 * Under Android, standard output is sent to logcat, so the line shows up in the device log.
	 */
	public static void printName18(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName19(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName20(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName21(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName22(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName23(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName24(String[] args) {
		System.out.println("Vpmads95330");
	}

	public static void printName25(String[] args) {
		System.out.println("Vpmads95330");
	}

	/**
	 * If System.setOut swapped the stream earlier, this call writes to the replacement, because
	 * System.out is read each time.
	 */
	public static void printName26(String[] args) {
		System.out.println("Vpmads95330");
	}

}
