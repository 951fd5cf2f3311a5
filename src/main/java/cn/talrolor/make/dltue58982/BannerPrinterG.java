/*
 * Holds 8 static methods that each print the same fixed string literal as one line on standard
 * output. Their argument is never read and nothing is shared, so every call prints the same line.
 */
package cn.talrolor.make.dltue58982;

public class BannerPrinterG {


    /**
     * Ignores args; null or empty arrays are accepted and the output is unchanged.
     */
    public static void printOwnName01(String[] args) {
        System.out.println("Suxqbf14370");
    }




    public static void printOwnName02(String[] args) {
        System.out.println("Suxqbf14370");
    }




    public static void printOwnName03(String[] args) {
        System.out.println("Suxqbf14370");
    }




    public static void printOwnName04(String[] args) {
        System.out.println("Suxqbf14370");
    }




    public static void printOwnName05(String[] args) {
        System.out.println("Suxqbf14370");
    }




    /**
     * Suffix 09 sits where 06 would be in sequence, but the body matches its neighbours.
     */
    public static void printOwnName09(String[] args) {
        System.out.println("Suxqbf14370");
    }




    public static void printOwnName07(String[] args) {
        System.out.println("Suxqbf14370");
    }




    public static void printOwnName08(String[] args) {
        System.out.println("Suxqbf14370");
    }

}
