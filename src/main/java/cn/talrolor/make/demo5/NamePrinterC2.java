package cn.talrolor.make.demo5;

public class NamePrinterC2 {





    public static void printLineC01(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC02(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC03(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC04(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC05(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC06(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC07(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC08(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC09(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC10(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    public static void printLineC11(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















    /**
     * This literal matches the one in the other eleven methods, so twelve calls in any mix print
     * twelve identical lines.
     */
    public static void printLineC12(String[] arrayList) {
        System.out.println("Tsgkbg85361");
    }


















}
