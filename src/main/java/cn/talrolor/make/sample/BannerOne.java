/*
 * Twenty-four static methods, printLabel01 to printLabel24, each print one identical fixed literal
 * followed by a newline to System.out. No fields exist, so calls share nothing and may come in any
 * order or repeat; three calls simply print three identical lines.
 */
package cn.talrolor.make.sample;

public class BannerOne {


    /**
     * The args parameter is never read, so passing null does not throw here and the output stays
     * the same whatever is passed.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Orlsfs33118");
    }

    /**
     * Each method body holds its own copy of the literal, so changing the label means editing it
     * in every method of this class to keep the output consistent.
     */
    public static void printLabel12(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Orlsfs33118");
    }

    public static void printLabel24(String[] args) {
        // As a void method with no branch or exception path of its own, its sole effect is the
        // printed line. A test can only observe it by capturing System.out.
        System.out.println("Orlsfs33118");
    }
}
