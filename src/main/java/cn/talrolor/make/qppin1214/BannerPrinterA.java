/*
 * Holds sixteen static methods, printLabel1 through printLabel16, each writing the same fixed
 * token to standard output as a single line. They share no fields and keep no state, so no call
 * order is needed: any one can be called alone, any number of times, from any thread, and gives
 * identical output each time. Because every method holds its own copy of the literal, changing the
 * text in one leaves the other fifteen printing the old value.
 */
package cn.talrolor.make.qppin1214;

public class BannerPrinterA {
    /**
     * The args array is never read, so null, an empty array or any contents give the same result;
     * the only effect is one println on System.out, ended by the platform line separator.
     */
    public static void printLabel1(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel2(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel3(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel4(String[] args) {
        System.out.println("Wdnage19306");
    }

    /**
     * Same body as its siblings; nothing is returned, so callers can observe this method only
     * through the line it prints.
     */
    public static void printLabel5(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel6(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel7(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel8(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel9(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Wdnage19306");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Wdnage19306");
    }

}
