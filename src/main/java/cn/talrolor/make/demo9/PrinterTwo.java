/*
 * Nine static methods, printTag01 through printTag09 in order, each ignore their String array
 * argument and write the same fixed string as one line to standard output. They keep no state, so
 * any sequence of calls yields one identical line per call.
 */
package cn.talrolor.make.demo9;

public class PrinterTwo {

	public static void printTag01(String[] manifestFiles) {
		System.out.println("Ybtsdp7117");
	}

	public static void printTag02(String[] manifestFiles) {
		System.out.println("Ybtsdp7117");
	}

	public static void printTag03(String[] manifestFiles) {
		System.out.println("Ybtsdp7117");
	}

	public static void printTag04(String[] manifestFiles) {
		System.out.println("Ybtsdp7117");
	}

	public static void printTag05(String[] manifestFiles) {
		System.out.println("Ybtsdp7117");
	}

	public static void printTag06(String[] manifestFiles) {
		System.out.println("Ybtsdp7117");
	}

	public static void printTag07(String[] manifestFiles) {
		System.out.println("Ybtsdp7117");
	}

	public static void printTag08(String[] manifestFiles) {
		System.out.println("Ybtsdp7117");
	}

	public static void printTag09(String[] manifestFiles) {
		// Last method; like the others it accepts null or an empty array, because the argument is
		// never read.
		System.out.println("Ybtsdp7117");
	}
}
