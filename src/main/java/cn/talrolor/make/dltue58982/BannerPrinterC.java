/*
 * Holds 46 static methods, each of which prints one fixed string literal as a single line on
 * standard output and then returns. No method reads its String array parameter, calls another
 * method or keeps state, so every method behaves the same no matter which is called, how often, or
 * in what order. The names carry numeric suffixes from 01 to 53, not all of them present; the
 * suffix never changes the output.
 */
package cn.talrolor.make.dltue58982;

/**
 * Has no fields and no explicit constructor; all behaviour sits in static methods, so no instance
 * is needed.
 */
public class BannerPrinterC {


    /**
     * Never reads args, so null, empty or non-empty arrays all lead to the same single printed
     * line.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName02(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName03(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName05(String[] args) {
        System.out.println("Rspvwf5941");
    }




    /**
     * System.out.println appends the platform line separator, so each call adds one whole line,
     * never a partial one.
     */
    public static void printOwnName06(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName07(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName08(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName09(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName10(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName11(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName12(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName13(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName14(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName15(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName16(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName17(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName18(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName19(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName20(String[] args) {
        System.out.println("Rspvwf5941");
    }




    /**
     * The suffixes jump from 20 to 47 here and continue out of order; callers need the exact
     * declared name, because only these names exist.
     */
    public static void printOwnName47(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName48(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName23(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName49(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName25(String[] args) {
        System.out.println("Rspvwf5941");
    }




    /**
     * The output goes to whatever System.out currently refers to, so a caller that redirects that
     * stream captures this line there.
     */
    public static void printOwnName50(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName27(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName28(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName29(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName30(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName31(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName32(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName33(String[] args) {
        System.out.println("Rspvwf5941");
    }




    /**
     * Returns void and throws no exception of its own; printing the literal is the only effect.
     */
    public static void printOwnName51(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName52(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName36(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName37(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName38(String[] args) {
        System.out.println("Rspvwf5941");
    }




    /**
     * Matches every other method in the class line for line; a change to the printed text must be
     * made in each of the 46 bodies to keep them the same.
     */
    public static void printOwnName53(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName40(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName41(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName42(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName43(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName44(String[] args) {
        System.out.println("Rspvwf5941");
    }




    public static void printOwnName45(String[] args) {
        System.out.println("Rspvwf5941");
    }




    /**
     * Final method in the class; it ignores args and prints the same literal as the rest.
     */
    public static void printOwnName46(String[] args) {
        System.out.println("Rspvwf5941");
    }

}
