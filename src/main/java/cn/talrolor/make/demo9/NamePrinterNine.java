/*
 * Groups twenty static methods that each send one fixed string and a line break to standard
 * output. They take an args array only in their signature, keep no fields and depend on nothing
 * but System.out.
 */
package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterNine {
	/**
	 * Null, empty or populated args give identical results here and in every other method of the
	 * class.
	 */
	public static void printName1(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName2(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName3(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName4(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName5(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName6(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName7(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName8(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName9(String[] args) {
		System.out.println("Ncyohy34299");
	}
	/**
	 * Because no state changes, each repeated call prints one more copy of the line; for example,
	 * five calls give five lines.
	 */
	public static void printName10(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName11(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName12(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName13(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName14(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName15(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName16(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName17(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName18(String[] args) {
		System.out.println("Ncyohy34299");
	}
	public static void printName19(String[] args) {
		System.out.println("Ncyohy34299");
	}
	/**
	 * Nothing is returned, so callers cannot detect a failed write except through
	 * System.out.checkError.
	 */
	public static void printName20(String[] args) {
		System.out.println("Ncyohy34299");
	}
}
