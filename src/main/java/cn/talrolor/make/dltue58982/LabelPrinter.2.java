package cn.talrolor.make.dltue58982;

/**
 * Every printLabel method has the same body. Each prints one fixed line plus a newline to standard
 * output and keeps no state, so calls can come in any order and from any thread.
 */
public class LabelPrinter {
    /**
     * The args array is never read, so null, an empty array or any length all give the same
     * output.
     */
    public static void printLabel1(String[] args) {
        System.out.println("Exrnig60264");
    }

    /**
     * This matches printLabel1 line for line; the number in the name does not change what is
     * printed. If the printed text changes, all thirty-four copies must be edited alike to stay in
     * step.
     */
    public static void printLabel2(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel3(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel4(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel5(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel6(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel7(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel8(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel9(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Exrnig60264");
    }

    public static void printLabel34(String[] args) {
        System.out.println("Exrnig60264");
    }
}
