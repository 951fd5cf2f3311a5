/*
 * Groups static methods that each print the same fixed text, Cxusri42001, on its own line to
 * standard output. No method keeps state or returns a value, so calls are independent and may
 * happen in any order or repeatedly.
 */
package cn.talrolor.make.demo11;

public class PrinterAlpha {
    /**
     * The args array is never read; null or empty input prints the same eleven characters plus a
     * line separator.
     */
    public static void printLine01(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine02(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine03(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine04(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine05(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine06(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine07(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine08(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine09(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine10(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine11(String[] args) {System.out.println("Cxusri42001");}

    /**
     * Identical body to its neighbours, so changing the text here changes only this one method's
     * output.
     */
    public static void printLine12(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine13(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine14(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine15(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine16(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine17(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine18(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine19(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine20(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine21(String[] args) {System.out.println("Cxusri42001");}

    public static void printLine22(String[] args) {System.out.println("Cxusri42001");}

    /**
     * Output lands wherever System.out points when called; replacing it with System.setOut
     * redirects every method here at once.
     */
    public static void printLine23(String[] args) {System.out.println("Cxusri42001");}

}
