/*
 * Holds 13 static methods, and each one prints the same fixed string literal as one line on
 * standard output. The String array parameter is never read and nothing is shared between calls,
 * so the order and number of calls affect only how many identical lines appear.
 */
package cn.talrolor.make.dltue58982;

/**
 * Stateless holder of static methods, with only the compiler-supplied constructor.
 */
public class BannerPrinterD {


    /**
     * Ignores args, so a null or empty array is fine and the printed line is always the same.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName02(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    /**
     * Despite the suffix 14 between 02 and 04, the body matches its neighbours; the name alone
     * differs.
     */
    public static void printOwnName14(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName05(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName15(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName07(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName08(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName09(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName10(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName11(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    public static void printOwnName12(String[] args) {
        System.out.println("Sbjtsb44372");
    }




    /**
     * println adds the platform line separator, so this final method, like the others, writes
     * exactly one line to System.out.
     */
    public static void printOwnName13(String[] args) {
        System.out.println("Sbjtsb44372");
    }

}
