/*
 * Offers fourteen static printers that all emit one identical constant line on standard output.
 * Nothing is returned and no state is shared, so each method stands alone and none depends on
 * another being called first.
 */
package cn.talrolor.make.demo8;

/**
 * Has no fields or constructor of its own, so the default constructor is the only one and an
 * instance carries no data.
 */
public class BatchPrinterC {

    public static void printLine1(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine2(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine3(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine4(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine5(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine6(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine7(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine8(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine9(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine10(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine11(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine12(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    public static void printLine13(String[] args) {
        System.out.println("Qvnbtp71183");
    }

    /**
     * The last printer matches the others exactly; changing the text here alone would make it the
     * only one to differ.
     */
    public static void printLine14(String[] args) {
        System.out.println("Qvnbtp71183");
    }

}
