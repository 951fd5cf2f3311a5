/*
 * Prints the same fixed literal from each of two static methods, ignoring their arguments.
 */
package cn.talrolor.make.demo6;

public class LabelPrinterB2 {
    public static void printLabel1(String[] args) {
		        System.out.println("Lpjpwn43989");
	}

    public static void printLabel2(String[] args) {
		        System.out.println("Lpjpwn43989");
	}
}
