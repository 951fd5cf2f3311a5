/*
 * Each static method here prints the same fixed string literal to standard output and returns. The
 * methods keep no state, call nothing else in this code and never read their String array
 * parameter. So the output is identical for any argument, null included, and for any order of
 * calls.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterD2 {
    /**
     * Being static, the method needs no instance of the class; the class has only the implicit
     * no-argument constructor.
     */
    public static void printLabel1(String[] args) {
		        // The literal is written as given, followed by a line separator.
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel2(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel3(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel4(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel5(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel6(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel7(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel8(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel9(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel10(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel11(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel12(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel13(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel14(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel15(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel16(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    public static void printLabel17(String[] args) {
		        System.out.println("Mjcgra39856");
	}

    /**
     * Same output as every other method in the class.
     */
    public static void printLabel18(String[] args) {
		        System.out.println("Mjcgra39856");
	}
}
