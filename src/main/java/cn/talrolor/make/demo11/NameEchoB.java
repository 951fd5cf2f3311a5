/*
 * Prints one fixed line to standard output from each of twenty static methods, suffixed 1 through
 * 20 in order, each ignoring its String array argument and sharing no state.
 */
package cn.talrolor.make.demo11;

/**
 * Its method names overlap those of NameEchoA with identical signatures, so callers must qualify
 * each call with the class name to choose which line is printed.
 */
public class NameEchoB {

	public static void printOwnName1(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName2(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName3(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName4(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName5(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName6(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName7(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName8(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName9(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName10(String[] args) {
		System.out.println("Xnavpb85906");
	}

	/**
	 * printOwnName11 exists here but not in NameEchoA, so code that walks the suffixes 1 to 20
	 * works only against this class.
	 */
	public static void printOwnName11(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName12(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName13(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName14(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName15(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName16(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName17(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName18(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName19(String[] args) {
		System.out.println("Xnavpb85906");
	}

	public static void printOwnName20(String[] args) {
		System.out.println("Xnavpb85906");
	}

}
