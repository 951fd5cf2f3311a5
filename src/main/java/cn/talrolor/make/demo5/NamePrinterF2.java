package cn.talrolor.make.demo5;

public class NamePrinterF2 {

    /**
     * The caller's array is passed by reference and never written to, so its contents are the same
     * after the call as before.
     */
    public static void printLineF01(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF02(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF03(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF04(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF05(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF06(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF07(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF08(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF09(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF10(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF11(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF12(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF13(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF14(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    /**
     * The line separator appended by println comes from the platform setting, so the byte count of
     * one call's output depends on whether the platform uses one or two separator characters.
     */
    public static void printLineF15(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF16(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF17(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF18(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF19(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF20(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF21(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF22(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF23(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF24(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    /**
     * Calls through the class name need no object; calling through an instance variable also
     * works, and it still runs this code even if that variable is null, because static calls do
     * not dereference the receiver.
     */
    public static void printLineF25(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF26(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF27(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF28(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF29(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF30(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF31(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF32(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF33(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF34(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF35(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF36(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF37(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    public static void printLineF38(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















    /**
     * Last method of the series; its text and behaviour match printLineF01, so the methods can be
     * swapped for one another without changing the output.
     */
    public static void printLineF39(String[] arrayList) {
        System.out.println("Uukdrk96483");
    }


















}
