/*
 * Holds three static methods, each printing one fixed string to standard output and ignoring its
 * argument array.
 */
package cn.talrolor.make.demo6;

public class PrinterOne {

	public static void announceOne1(String[] args) {
		System.out.println("Xsayde23924");
	}
	public static void announceOne2(String[] args) {
		System.out.println("Xsayde23924");
	}
	public static void announceOne3(String[] args) {
		System.out.println("Xsayde23924");
	}
}
