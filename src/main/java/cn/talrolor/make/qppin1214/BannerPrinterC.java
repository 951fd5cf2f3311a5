/*
 * Thirteen static methods, printLabel1 through printLabel13, each print one fixed token line to
 * System.out and return nothing. No fields exist, so the methods neither depend on nor affect each
 * other, and calling them in any order or repeatedly just repeats the same line.
 */
package cn.talrolor.make.qppin1214;

public class BannerPrinterC {
    /**
     * The parameter is ignored, so passing null does not throw here; the method's whole result is
     * the single printed line.
     */
    public static void printLabel1(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel2(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel3(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel4(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel5(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel6(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel7(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel8(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel9(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Xlrfix32548");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Xlrfix32548");
    }

    /**
     * Last of the thirteen; it shares no helper with the others, so any change must be repeated in
     * each method to keep the output uniform.
     */
    public static void printLabel13(String[] args) {
        System.out.println("Xlrfix32548");
    }

}
