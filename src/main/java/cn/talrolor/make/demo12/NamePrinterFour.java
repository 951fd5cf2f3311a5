/*
 * Twelve static methods, each printing the fixed line Wkhbbt83380 to standard output and nothing
 * else; with no fields, calls share no state and need no order.
 */
package cn.talrolor.make.demo12;

public class NamePrinterFour {

    /**
     * The args parameter is never read, so any array, null included, gives the same single line.
     */
    public static void printName01(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName02(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName03(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName04(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName05(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName06(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName07(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName08(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName09(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName10(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    public static void printName11(String[] args) {
        System.out.println("Wkhbbt83380");
    }

    /**
     * This is the last of printName01 to printName12; the literal is repeated in every method, so
     * changing the text means editing all twelve.
     */
    public static void printName12(String[] args) {
        System.out.println("Wkhbbt83380");
    }
}
