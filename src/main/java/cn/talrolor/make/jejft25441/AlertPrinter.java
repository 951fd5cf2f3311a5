/*
 * Six static methods print the same fixed text. Each one writes a single line to standard output
 * and returns. They share no fields, so they can be called in any order or any number of times.
 */
package cn.talrolor.make.jejft25441;

public class AlertPrinter {

    /**
     * args is never read, so a null or empty array gives the same output.
     */
    public static void printAlert01(String[] args){
        String msg = "Hkgrre12023";
        System.out.println(msg);
    }

    public static void printAlert02(String[] args){
        String msg = "Hkgrre12023";
        System.out.println(msg);
    }

    public static void printAlert03(String[] args){
        String msg = "Hkgrre12023";
        System.out.println(msg);
    }

    public static void printAlert04(String[] args){
        String msg = "Hkgrre12023";
        System.out.println(msg);
    }

    public static void printAlert05(String[] args){
        String msg = "Hkgrre12023";
        System.out.println(msg);
    }

    public static void printAlert06(String[] args){
        String msg = "Hkgrre12023";
        System.out.println(msg);
    }

}
