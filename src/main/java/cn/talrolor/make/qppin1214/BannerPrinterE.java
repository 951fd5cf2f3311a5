/*
 * Forty-five static methods, printLabel1 through printLabel45, each print one fixed token line to
 * standard output and return nothing. The class has no fields, constructors or shared helpers, so
 * each method stands alone: calls can happen in any order, any number of times, and each one
 * produces exactly one line. The String array parameter is accepted but never read, so its value,
 * including null or an empty array, never changes the result. Every body repeats the same literal
 * rather than referring to a constant, so keeping output consistent after a text change means
 * editing all forty-five bodies in step.
 */
package cn.talrolor.make.qppin1214;

public class BannerPrinterE {
    /**
     * Because the method is static, callers invoke it on the class without creating an instance;
     * the array argument only has to match the signature.
     */
    public static void printLabel1(String[] args) {
        // Writes to System.out, which is whatever stream the process has set; if output was
        // redirected with System.setOut, the line goes there instead of the console.
        System.out.println("Yriwdx98821");
    }

    public static void printLabel2(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel3(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel4(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel5(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel6(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel7(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel8(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel9(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel10(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Yriwdx98821");
    }

    /**
     * Same single println as the other methods; nothing here depends on how many earlier calls
     * have happened, so for example calling printLabel17 twice prints two identical lines.
     */
    public static void printLabel17(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel18(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel31(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel34(String[] args) {
        System.out.println("Yriwdx98821");
    }

    /**
     * Matches the body of printLabel1 exactly; the number in the method name carries no meaning
     * inside the code.
     */
    public static void printLabel35(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel36(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel37(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel38(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel39(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel40(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel41(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel42(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel43(String[] args) {
        System.out.println("Yriwdx98821");
    }

    public static void printLabel44(String[] args) {
        System.out.println("Yriwdx98821");
    }

    /**
     * Final method; like the rest it cannot fail on its argument, and the only exceptions possible
     * come from the output stream itself.
     */
    public static void printLabel45(String[] args) {
        System.out.println("Yriwdx98821");
    }

}
