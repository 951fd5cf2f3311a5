/*
 * Holds static methods that each print the fixed text Dxhbeq90252 as a single line to standard
 * output, with no shared state and no return value.
 */
package cn.talrolor.make.demo11;

public class PrinterFoxtrot {
    /**
     * A null or empty args array prints the same line, because the array is not read.
     */
    public static void printLine01(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine02(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine03(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine04(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine05(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine06(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine07(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine08(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine09(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine10(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine11(String[] args) {System.out.println("Dxhbeq90252");}

    public static void printLine12(String[] args) {System.out.println("Dxhbeq90252");}

    /**
     * Repeating a call prints the text again; nothing records that it ran.
     */
    public static void printLine13(String[] args) {System.out.println("Dxhbeq90252");}

}
