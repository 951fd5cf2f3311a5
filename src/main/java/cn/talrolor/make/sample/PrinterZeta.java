/*
 * Holds thirty-eight static methods, printZeta1 to printZeta38, and each one writes a single
 * constant line to standard output and returns. None reads a field or calls a sibling, so the
 * methods form no path or sequence. Any subset may run in any order, and every method here prints
 * the same text.
 */
package cn.talrolor.make.sample;

public class PrinterZeta {

	/**
	 * Being public and static, the method is callable from any class as
	 * PrinterZeta.printZeta1(args), and null is accepted for args because the array is never
	 * dereferenced.
	 */
	public static void printZeta1(String[] args) {
		// println encodes the string with the stream's charset; this literal holds only ASCII
		// letters and digits, so under common charsets each character becomes one byte.
		System.out.println("Onjths47867");
	}

	public static void printZeta2(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta3(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta4(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta5(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta6(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta7(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta8(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta9(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta10(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta11(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta12(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta13(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta14(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta15(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta16(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta17(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta18(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta19(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta20(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta21(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta22(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta23(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta24(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta25(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta26(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta27(String[] args) {
		// Repeated calls each add a new line; nothing is cached or suppressed, so ten calls
		// produce ten identical lines.
		System.out.println("Onjths47867");
	}

	public static void printZeta28(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta29(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta30(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta31(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta32(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta33(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta34(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta35(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta36(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta37(String[] args) {
		System.out.println("Onjths47867");
	}

	public static void printZeta38(String[] args) {
		// Removing or renaming any of these methods breaks only callers that name it directly,
		// since the class keeps no table or list that refers to them.
		System.out.println("Onjths47867");
	}

}
