/*
 * Fifteen static methods each print one fixed line to System.out. Nothing is stored between calls,
 * so their order does not matter and two calls always give two identical lines.
 */
package cn.talrolor.make.demo10;

public class BannerPrinterFive {

	/**
	 * Being static, it needs no instance: BannerPrinterFive.printBanner01(null) prints the line
	 * just as a call with real arguments does.
	 */
	public static void printBanner01(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner02(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner03(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner04(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner05(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner06(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner07(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner08(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner09(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner10(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner11(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner12(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner13(String[] args) {
		System.out.println("Wlvmue49220");
	}
	public static void printBanner14(String[] args) {
		System.out.println("Wlvmue49220");
	}
	/**
	 * Last of the fifteen; each prints through the same System.out stream, so output goes wherever
	 * that stream currently points.
	 */
	public static void printBanner15(String[] args) {
		System.out.println("Wlvmue49220");
	}
}
