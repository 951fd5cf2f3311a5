/*
 * Writes one fixed literal to standard output from each of twenty-three static methods,
 * printName01 through printName23. Every method prints the same text, keeps no state and returns
 * nothing, so the order and number of calls only decide how many identical lines appear.
 */
package cn.talrolor.make.demo9;

public class NamePrinterOne {
    /**
     * The args array is never indexed, so null, an empty array or an array of any length all
     * produce the same single line.
     */
    public static void printName01(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName02(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName03(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName04(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName05(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName06(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName07(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName08(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName09(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName10(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName11(String[] args){
        System.out.println("Dmttvl10342");
    }

    /**
     * Output goes to whatever stream System.out refers to at the time of the call, so an earlier
     * System.setOut redirects these lines.
     */
    public static void printName12(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName13(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName14(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName15(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName16(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName17(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName18(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName19(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName20(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName21(String[] args){
        System.out.println("Dmttvl10342");
    }

    public static void printName22(String[] args){
        System.out.println("Dmttvl10342");
    }

    /**
     * This is the highest-numbered method in the class, and all bodies share one literal, so
     * changing the text means changing each of the twenty-three copies.
     */
    public static void printName23(String[] args){
        System.out.println("Dmttvl10342");
    }
}
