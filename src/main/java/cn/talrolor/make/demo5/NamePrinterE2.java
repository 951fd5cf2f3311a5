package cn.talrolor.make.demo5;

/**
 * Holds only static methods. Each printLineE method prints the same fixed line.
 */
public class NamePrinterE2 {





    /**
     * The array is never read, so null or empty input is accepted.
     */
    public static void printLineE01(String[] arrayList) {
        System.out.println("Upntbx38290");
    }


















    public static void printLineE02(String[] arrayList) {
        System.out.println("Upntbx38290");
    }


















    public static void printLineE03(String[] arrayList) {
        System.out.println("Upntbx38290");
    }


















    public static void printLineE04(String[] arrayList) {
        System.out.println("Upntbx38290");
    }


















    public static void printLineE05(String[] arrayList) {
        System.out.println("Upntbx38290");
    }


















    public static void printLineE06(String[] arrayList) {
        System.out.println("Upntbx38290");
    }


















}
