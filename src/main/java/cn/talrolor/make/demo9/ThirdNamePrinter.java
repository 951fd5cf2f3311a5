/*
 * Provides twenty-nine static methods with identical bodies, each printing one fixed text literal
 * as a single line on standard output. There are no fields and no Android types, so the methods
 * share nothing and can be called in any order, from any thread, without making an instance.
 */
package cn.talrolor.make.demo9;

/**
 * Without a declared constructor, Java supplies a public no-argument one, though none of the
 * methods needs an instance.
 */
public class ThirdNamePrinter {
	// 打印固定文本
	public static void printClassName1(String[] args) {
		// args is never read, so null, empty or full arrays all yield this same line.
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName2(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName3(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName4(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName5(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName6(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName7(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName8(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName9(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName10(String[] args) {
		// println appends the line separator after the literal, so each call adds exactly one
		// line.
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName11(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName12(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName13(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName14(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName15(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName16(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName17(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName18(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName19(String[] args) {
		// Each method holds its own copy of the literal, so changing it here leaves the other
		// twenty-eight unchanged.
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName20(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName21(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName22(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName23(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName24(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName25(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName26(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName27(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName28(String[] args) {
		System.out.println("Tkpbgq12670");
	}
	// 打印固定文本
	public static void printClassName29(String[] args) {
		// On Android, text written to System.out goes to the system log, not to the screen, so
		// this output is seen only by reading the log.
		System.out.println("Tkpbgq12670");
	}
}
