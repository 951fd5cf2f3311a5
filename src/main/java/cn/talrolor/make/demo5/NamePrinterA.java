package cn.talrolor.make.demo5;

/**
 * The class can still be instantiated through its implicit public constructor, but an instance
 * adds nothing, since every member is static.
 */
public class NamePrinterA {

    /**
     * Returns nothing and throws nothing of its own; the only visible effect is the printed line,
     * which on Android lands in the system log.
     */
    public static void printLineA01(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA02(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA03(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA04(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA05(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA06(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA07(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA08(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA09(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA10(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA11(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA12(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA13(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA14(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA15(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA16(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA17(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA18(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA19(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA20(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA21(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA22(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA23(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    public static void printLineA24(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


















    /**
     * The printed text is identical across all twenty-five methods, so the output alone cannot
     * tell which method ran; a caller that needs to know must record it separately.
     */
    public static void printLineA25(String[] arrayList) {
        System.out.println("Tlfrdx55035");
    }


}
