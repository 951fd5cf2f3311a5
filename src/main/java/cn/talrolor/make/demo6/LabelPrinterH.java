/*
 * Each static method prints one fixed literal to standard output and returns, ignoring its String
 * array parameter.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterH {
    public static void printLabel1(String[] args) {
		        System.out.println("Oxauus79895");
	}

    public static void printLabel2(String[] args) {
		        System.out.println("Oxauus79895");
	}

    public static void printLabel3(String[] args) {
		        System.out.println("Oxauus79895");
	}

    public static void printLabel4(String[] args) {
		        System.out.println("Oxauus79895");
	}

    public static void printLabel5(String[] args) {
		        System.out.println("Oxauus79895");
	}

    public static void printLabel6(String[] args) {
		        System.out.println("Oxauus79895");
	}

    /**
     * Identical in effect to the six methods above; no state links them, so calling order does not
     * matter.
     */
    public static void printLabel7(String[] args) {
		        System.out.println("Oxauus79895");
	}
}
