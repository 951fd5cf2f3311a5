/*
 * Holds thirty-four static methods named printLabel, each printing one fixed string as a line on
 * standard output and ignoring its String array argument. No method keeps state or returns a
 * value, so calls are independent and may come in any order. Their numbering is not a strict
 * sequence: label 28 is absent, and 33 and 35 appear out of order.
 */
package cn.talrolor.make.demo9;

public class PrinterOne {

	/**
	 * Null, an empty array or any array contents give the same single output line, because the
	 * parameter is never dereferenced.
	 */
	public static void printLabel01(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel02(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel03(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel04(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel05(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel06(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel07(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel08(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel09(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	/**
	 * The array parameter is not varargs, so a call must supply an array or an explicit null;
	 * printLabel10() with no argument does not compile.
	 */
	public static void printLabel10(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel11(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel12(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel13(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel14(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel15(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel16(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel17(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel18(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel19(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel20(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel21(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel22(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel23(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel24(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel25(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel26(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel27(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	/**
	 * This method sits between printLabel27 and printLabel29 but is named printLabel33. Calls are
	 * bound by name, so its position changes nothing. The class declares no printLabel28, so a
	 * call using that name does not compile.
	 */
	public static void printLabel33(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel29(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel30(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel31(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	public static void printLabel32(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	/**
	 * printLabel35 is declared before printLabel34. Declaration order has no effect on which
	 * method a call reaches or on what it prints.
	 */
	public static void printLabel35(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}

	/**
	 * Last method of the class; like each one above, it prints one line and returns normally,
	 * because PrintStream reports write failures through checkError rather than by throwing.
	 */
	public static void printLabel34(String[] manifestFiles) {
		System.out.println("Yapkfr66206");
	}
}
