/*
 * Offers four static methods that each print the same fixed string literal and a line separator to
 * standard output, reading no argument and no state.
 */
package cn.talrolor.make.demo12;

public class GreetingPrinterOne {
    public static void printClassName1(String[] args) {
        System.out.println("Sxjvfg54152");
    }
    public static void printClassName2(String[] args) {
        System.out.println("Sxjvfg54152");
    }
    public static void printClassName3(String[] args) {
        System.out.println("Sxjvfg54152");
    }
    public static void printClassName4(String[] args) {
        System.out.println("Sxjvfg54152");
    }

}
