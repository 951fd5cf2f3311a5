package cn.talrolor.make.demo9;

/**
 * 该类用于处理名称打印功能
 */
public class NamePrinterSeven {
	/**
	 * Seventeen methods, all printing one shared literal. They ignore args, so null and empty
	 * arrays behave the same, and they have no return value.
	 */
	public static void printName1(String[] args) {
		// println writes the text plus a line separator to standard output in a single call.
		System.out.println("Muibrd70607");
	}
	public static void printName2(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName3(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName4(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName5(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName6(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName7(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName8(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName9(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName10(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName11(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName12(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName13(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName14(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName15(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName16(String[] args) {
		System.out.println("Muibrd70607");
	}
	public static void printName17(String[] args) {
		// The last method, printName17, repeats the same literal. Editing one copy alone splits
		// the output of the set.
		System.out.println("Muibrd70607");
	}
}
