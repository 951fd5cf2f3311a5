/*
 * Prints the same fixed literal to standard output from four static methods that keep no state and
 * ignore their String[] argument, null included.
 */
package cn.talrolor.make.demo;

public class SmallPrinter {

    public static void printLine01(String[] ss) {
        System.out.println("Dchgkt50430");
    }

    public static void printLine02(String[] ss) {
        System.out.println("Dchgkt50430");
    }

    public static void printLine03(String[] ss) {
        System.out.println("Dchgkt50430");
    }

    public static void printLine04(String[] ss) {
        System.out.println("Dchgkt50430");
    }
}
