/*
 * Writes one fixed literal line to standard output from each static method. The String array
 * parameter is never read and the class holds no state, so calls can come in any order.
 */
package cn.talrolor.make.demo5;

public class LabelPrinterB {

    public static void printTag01(String[] args){
        System.out.println("Qbdoop81883");
    }

    public static void printTag02(String[] args){
        System.out.println("Qbdoop81883");
    }

    public static void printTag03(String[] args){
        System.out.println("Qbdoop81883");
    }

    public static void printTag04(String[] args){
        System.out.println("Qbdoop81883");
    }

    public static void printTag05(String[] args){
        System.out.println("Qbdoop81883");
    }

    public static void printTag06(String[] args){
        System.out.println("Qbdoop81883");
    }

    public static void printTag07(String[] args){
        System.out.println("Qbdoop81883");
    }

    public static void printTag08(String[] args){
        System.out.println("Qbdoop81883");
    }

    /**
     * Gives the same output as every other method here, whatever args holds.
     */
    public static void printTag09(String[] args){
        System.out.println("Qbdoop81883");
    }
}
