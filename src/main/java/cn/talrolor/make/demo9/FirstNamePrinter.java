/*
 * Offers twenty-two static methods with the same body, each writing one fixed text literal as a
 * line on standard output. The class has no fields and no Android imports, so its methods can be
 * called from plain Java code or tests without a running activity.
 */
package cn.talrolor.make.demo9;

/**
 * With no declared constructor, Java supplies a public no-argument one, though none of these
 * static methods needs an instance.
 */
public class FirstNamePrinter {
	// 打印固定文本
	public static void printClassName1(String[] args) {
		// The args parameter is ignored, so null, empty or any other array all give the same
		// output line.
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName2(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName3(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName4(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName5(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName6(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName7(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName8(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName9(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName10(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName11(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName12(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName13(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName14(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName15(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName16(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName17(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName18(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName19(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName20(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName21(String[] args) {
		System.out.println("Sjmjmq26016");
	}
	// 打印固定文本
	public static void printClassName22(String[] args) {
		// Changing the literal here affects only this method, because the other twenty-one keep
		// their own copy.
		System.out.println("Sjmjmq26016");
	}
}
