/*
 * Prints one fixed string literal to standard output from each static method, with no shared state
 * and no calls between methods. The String array parameter is never read, so a null or empty
 * argument changes nothing, and the methods may be called in any order or repeatedly.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterC2 {
    public static void printLabel1(String[] args) {
		        // Each call writes the literal followed by a line separator; nothing is returned
		        // or stored.
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel2(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel3(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel4(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel5(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel6(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel7(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel8(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel9(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel10(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel11(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel12(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel13(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel14(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    public static void printLabel15(String[] args) {
		        System.out.println("Lvbeaf63273");
	}

    /**
     * The last method matches the others exactly, so the class's output does not depend on which
     * method is chosen.
     */
    public static void printLabel16(String[] args) {
		        System.out.println("Lvbeaf63273");
	}
}
