/*
 * Four static methods, each printing the same fixed line to standard output and ignoring its array
 * argument; none of them keeps state.
 */
package cn.talrolor.make.demo12;

public class ReportPrinter {

	public static void printReport1(String[] doThis) {
		System.out.println("Amgrmv86137");
	}

	public static void printReport2(String[] doThis) {
		System.out.println("Amgrmv86137");
	}

	public static void printReport3(String[] doThis) {
		System.out.println("Amgrmv86137");
	}

	public static void printReport4(String[] doThis) {
		System.out.println("Amgrmv86137");
	}

}
