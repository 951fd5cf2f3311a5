package cn.talrolor.make.demo5;

/**
 * Holds only static methods. Each printLineG method prints the same fixed line and reads no input.
 */
public class NamePrinterG {





    /**
     * A null or empty array is accepted because the parameter is never used.
     */
    public static void printLineG01(String[] arrayList) {
        System.out.println("Vlnufb17742");
    }


















    public static void printLineG02(String[] arrayList) {
        System.out.println("Vlnufb17742");
    }


















    public static void printLineG03(String[] arrayList) {
        System.out.println("Vlnufb17742");
    }


















    public static void printLineG04(String[] arrayList) {
        System.out.println("Vlnufb17742");
    }


















    public static void printLineG05(String[] arrayList) {
        System.out.println("Vlnufb17742");
    }


















}
