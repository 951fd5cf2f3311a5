/*
 * Six static methods each print the same fixed string as one line to System.out; they share no
 * state and need no particular call order.
 */
package cn.talrolor.make.demo4;

public class EchoPrinterFive {

    /**
     * The args parameter is never read, so a null, empty or filled array gives the same output.
     */
    public static void printLine01(String[] args) {
        System.out.println("Igkomk37846");
    }

    public static void printLine02(String[] args) {
        System.out.println("Igkomk37846");
    }

    public static void printLine03(String[] args) {
        System.out.println("Igkomk37846");
    }

    public static void printLine04(String[] args) {
        System.out.println("Igkomk37846");
    }

    public static void printLine05(String[] args) {
        System.out.println("Igkomk37846");
    }

    public static void printLine06(String[] args) {
        System.out.println("Igkomk37846");
    }

}
