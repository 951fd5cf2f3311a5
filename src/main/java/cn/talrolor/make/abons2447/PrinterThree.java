/*
 * Four static methods, each printing one fixed literal to System.out and ignoring its argument.
 */
package cn.talrolor.make.abons2447;

public class PrinterThree {
    public static void printLine01(String[] args) {
        System.out.println("Hvhnes51444");
    }

    public static void printLine02(String[] args) {
        System.out.println("Hvhnes51444");
    }

    public static void printLine03(String[] args) {
        System.out.println("Hvhnes51444");
    }

    public static void printLine04(String[] args) {
        System.out.println("Hvhnes51444");
    }
}
