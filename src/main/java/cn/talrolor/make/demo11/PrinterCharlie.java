/*
 * Holds static methods that each write the fixed eleven-character text Dfdqge24350 plus a line
 * separator to standard output; they share no state and can be called in any order.
 */
package cn.talrolor.make.demo11;

public class PrinterCharlie {
    public static void printLine01(String[] args) {System.out.println("Dfdqge24350");}

    public static void printLine02(String[] args) {System.out.println("Dfdqge24350");}

    public static void printLine03(String[] args) {System.out.println("Dfdqge24350");}

    public static void printLine04(String[] args) {System.out.println("Dfdqge24350");}

    public static void printLine05(String[] args) {System.out.println("Dfdqge24350");}

    public static void printLine06(String[] args) {System.out.println("Dfdqge24350");}

    public static void printLine07(String[] args) {System.out.println("Dfdqge24350");}

    public static void printLine08(String[] args) {System.out.println("Dfdqge24350");}

    public static void printLine09(String[] args) {System.out.println("Dfdqge24350");}

    /**
     * The parameter is not read, so passing null is accepted.
     */
    public static void printLine10(String[] args) {System.out.println("Dfdqge24350");}

}
