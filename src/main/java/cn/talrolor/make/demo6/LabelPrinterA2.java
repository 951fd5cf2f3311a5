/*
 * Prints one fixed string literal to standard output from each of a series of static methods that
 * share no state and call nothing else in this code. Each method takes a String array, never reads
 * it, and returns nothing, so any argument gives the same output, including null or an empty
 * array. No call order is needed: the methods can be called any number of times, in any order.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterA2 {
    /**
     * Although the signature matches a program entry point, the launcher looks only for a method
     * named main, so this method runs only when something calls it directly.
     */
    public static void printLabel1(String[] args) {
		        // println appends the line separator, so each call writes the literal on a line of
		        // its own.
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel2(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel3(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel4(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel5(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel6(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel7(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel8(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel9(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel10(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel11(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel12(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel13(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel14(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel15(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel16(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel17(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel18(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel19(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel20(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel21(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel22(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel23(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel24(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel25(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel26(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel27(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    public static void printLabel28(String[] args) {
		        System.out.println("Lcvbbm61486");
	}

    /**
     * Like the methods above, this one prints the same literal as the rest of the class. No shared
     * constant holds the text, so changing it means editing each method separately.
     */
    public static void printLabel29(String[] args) {
		        System.out.println("Lcvbbm61486");
	}
}
