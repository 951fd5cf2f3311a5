/*
 * Two static methods that each print the fixed line Hyqsju2675 and ignore their arguments.
 */
package cn.talrolor.make.demo3;

public class SamplePrinterD {

    public static void printMessage01(String[] args) {
        System.out.println("Hyqsju2675");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Hyqsju2675");
    }

}
