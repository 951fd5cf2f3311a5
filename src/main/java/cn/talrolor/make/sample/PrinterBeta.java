/*
 * Holds forty-eight static methods, printBeta1 through printBeta48, and each writes the same
 * literal as one line to standard output. The output does not depend on the argument array, so
 * null, an empty array or any other array gives the same line. The methods keep no state and do
 * not call each other, so neither call order nor repetition changes what a single call prints.
 */
package cn.talrolor.make.sample;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but the methods are
 * static and never need an instance.
 */
public class PrinterBeta {

	/**
	 * A String[] parameter does not make this an entry point; the JVM launches only a method named
	 * main, so this runs only when called by name.
	 */
	public static void printBeta1(String[] args) {
		// The literal is a compile-time constant and is interned, so every call here and in the
		// other methods of this class passes the same String instance to println.
		System.out.println("Nmkksq91793");
	}

	public static void printBeta2(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta3(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta4(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta5(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta6(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta7(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta8(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta9(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta10(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta11(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta12(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta13(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta14(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta15(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta16(String[] args) {
		// Concurrent calls from several threads each emit a whole line, because the standard
		// PrintStream locks itself inside println; the order between threads is not fixed.
		System.out.println("Nmkksq91793");
	}

	public static void printBeta17(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta18(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta19(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta20(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta21(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta22(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta23(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta24(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta25(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta26(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta27(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta28(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta29(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta30(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta31(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta32(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta33(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta34(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta35(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta36(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta37(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta38(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta39(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta40(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta41(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta42(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta43(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta44(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta45(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta46(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta47(String[] args) {
		System.out.println("Nmkksq91793");
	}

	public static void printBeta48(String[] args) {
		// Output goes to whatever stream System.out holds at call time, so an earlier
		// System.setOut call redirects this line as well.
		System.out.println("Nmkksq91793");
	}

}
