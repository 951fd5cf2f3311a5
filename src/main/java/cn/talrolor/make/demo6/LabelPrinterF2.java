/*
 * Each static method prints the same fixed string literal on its own line of standard output and
 * returns. The String array parameter is never read, no state is kept, and calls may come in any
 * order.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterF2 {
    public static void printLabel1(String[] args) {
		        System.out.println("Msimgo31470");
	}

    public static void printLabel2(String[] args) {
		        System.out.println("Msimgo31470");
	}

    public static void printLabel3(String[] args) {
		        System.out.println("Msimgo31470");
	}

    public static void printLabel4(String[] args) {
		        System.out.println("Msimgo31470");
	}

    public static void printLabel5(String[] args) {
		        System.out.println("Msimgo31470");
	}

    public static void printLabel6(String[] args) {
		        System.out.println("Msimgo31470");
	}

    public static void printLabel7(String[] args) {
		        System.out.println("Msimgo31470");
	}

    public static void printLabel8(String[] args) {
		        System.out.println("Msimgo31470");
	}

    public static void printLabel9(String[] args) {
		        System.out.println("Msimgo31470");
	}

    /**
     * Passing null here is harmless, since args is never dereferenced.
     */
    public static void printLabel10(String[] args) {
		        System.out.println("Msimgo31470");
	}
}
