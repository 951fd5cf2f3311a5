/*
 * Holds static methods that each print the fixed ten-character text Cykkfo2852 as one line to
 * standard output, keeping no state between calls.
 */
package cn.talrolor.make.demo11;

public class PrinterBravo {
    /**
     * args is not read, so any array, including null, gives identical output.
     */
    public static void printLine01(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine02(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine03(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine04(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine05(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine06(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine07(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine08(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine09(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine10(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine11(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine12(String[] args) {System.out.println("Cykkfo2852");}

    public static void printLine13(String[] args) {System.out.println("Cykkfo2852");}

    /**
     * Two consecutive calls print two lines; nothing is cached or suppressed for repeats.
     */
    public static void printLine14(String[] args) {System.out.println("Cykkfo2852");}

}
