/*
 * Five static methods each print the same fixed literal to standard output; their String array
 * parameter is ignored, so null or any array gives identical output.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterG2 {
    public static void printLabel1(String[] args) {
		        System.out.println("Nojryi67527");
	}

    public static void printLabel2(String[] args) {
		        System.out.println("Nojryi67527");
	}

    public static void printLabel3(String[] args) {
		        System.out.println("Nojryi67527");
	}

    public static void printLabel4(String[] args) {
		        System.out.println("Nojryi67527");
	}

    public static void printLabel5(String[] args) {
		        System.out.println("Nojryi67527");
	}
}
