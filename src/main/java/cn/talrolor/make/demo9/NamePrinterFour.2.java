package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterFour {
	/**
	 * The four methods print the same literal, one line each. They ignore args, so null passes
	 * without error.
	 */
	public static void printName1(String[] args) {
		System.out.println("Lrxktp13444");
	}
	public static void printName2(String[] args) {
		System.out.println("Lrxktp13444");
	}
	public static void printName3(String[] args) {
		System.out.println("Lrxktp13444");
	}
	public static void printName4(String[] args) {
		System.out.println("Lrxktp13444");
	}
}
