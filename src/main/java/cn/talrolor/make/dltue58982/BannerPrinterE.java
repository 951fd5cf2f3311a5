/*
 * Holds 8 static methods that each print one fixed string literal as a line on standard output.
 * Their argument is never read and no state is kept, so every call has the same effect.
 */
package cn.talrolor.make.dltue58982;

public class BannerPrinterE {


    /**
     * Accepts null or any array without looking at it; the output is one line through System.out.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Sdfjpa64053");
    }




    /**
     * The out-of-order suffix does not change behaviour; this prints the same literal as the rest.
     */
    public static void printOwnName09(String[] args) {
        System.out.println("Sdfjpa64053");
    }




    public static void printOwnName03(String[] args) {
        System.out.println("Sdfjpa64053");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Sdfjpa64053");
    }




    public static void printOwnName10(String[] args) {
        System.out.println("Sdfjpa64053");
    }




    public static void printOwnName06(String[] args) {
        System.out.println("Sdfjpa64053");
    }




    public static void printOwnName07(String[] args) {
        System.out.println("Sdfjpa64053");
    }




    public static void printOwnName08(String[] args) {
        System.out.println("Sdfjpa64053");
    }

}
