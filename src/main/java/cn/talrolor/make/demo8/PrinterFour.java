/*
 * A stateless holder of thirty-eight static methods that each write the fixed text Bafayh6465,
 * plus a line separator, to standard output. The class has no fields and no instance methods, so
 * every call is self-contained. The order of calls and the thread they run on do not change what
 * is printed, and repeated calls simply repeat the line.
 */
package cn.talrolor.make.demo8;

public class PrinterFour {

	/**
	 * The args parameter is not consulted, so a null array does not cause a NullPointerException.
	 * The same holds for every printLabel method in this class.
	 */
	public static void printLabel1(String[] args) {
		// The text goes to whatever stream System.out currently points at. Tests can capture it by
		// calling System.setOut before the call.
		System.out.println("Bafayh6465");
	}

	public static void printLabel2(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel3(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel4(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel5(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel6(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel7(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel8(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel9(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel10(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel11(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel12(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel13(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel14(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel15(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel16(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel17(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel18(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel19(String[] args) {
		System.out.println("Bafayh6465");
	}

	/**
	 * Each method body holds its own copy of the literal. Changing the printed text means editing
	 * every method separately.
	 */
	public static void printLabel20(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel21(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel22(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel23(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel24(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel25(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel26(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel27(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel28(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel29(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel30(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel31(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel32(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel33(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel34(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel35(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel36(String[] args) {
		System.out.println("Bafayh6465");
	}

	public static void printLabel37(String[] args) {
		System.out.println("Bafayh6465");
	}

	/**
	 * printLabel38 ends the series, and it gives output identical to printLabel1.
	 */
	public static void printLabel38(String[] args) {
		System.out.println("Bafayh6465");
	}

}
