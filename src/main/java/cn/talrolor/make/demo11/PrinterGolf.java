/*
 * Holds static methods that each print the fixed text Fpluic72257 on its own line to standard
 * output, without reading their argument or keeping state.
 */
package cn.talrolor.make.demo11;

public class PrinterGolf {
    public static void printLine01(String[] args) {System.out.println("Fpluic72257");}

    public static void printLine02(String[] args) {System.out.println("Fpluic72257");}

    public static void printLine03(String[] args) {System.out.println("Fpluic72257");}

    public static void printLine04(String[] args) {System.out.println("Fpluic72257");}

    public static void printLine05(String[] args) {System.out.println("Fpluic72257");}

}
