/*
 * Offers seventeen static methods that each write the same fixed text literal as one line on
 * standard output. The class keeps no fields and needs no Android context, so any caller can use
 * it without making an instance.
 */
package cn.talrolor.make.demo9;

public class SecondNamePrinter {
	// 打印固定文本
	public static void printClassName1(String[] args) {
		// The args array is ignored, so null or any array gives this same single line.
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName2(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName3(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName4(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName5(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName6(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName7(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName8(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName9(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName10(String[] args) {
		// Each method keeps its own copy of the literal, so changing one leaves the other sixteen
		// as they are.
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName11(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName12(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName13(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName14(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName15(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName16(String[] args) {
		System.out.println("Swposh73371");
	}
	// 打印固定文本
	public static void printClassName17(String[] args) {
		// Output on Android goes to the system log rather than to the screen.
		System.out.println("Swposh73371");
	}
}
