/*
 * Holds static methods that each write the same fixed string as one line on standard output. The
 * class has no fields, so calls share no state, need no instance, and print the same text in any
 * order. Printing that line is the only effect of a call.
 */
package cn.talrolor.make.bojmy82150;

public class NamePrinterFive {
    /**
     * The args parameter is never read, so null or an empty array is accepted. Output is the fixed
     * string plus the platform line separator.
     */
    public static void printName1(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName2(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName3(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName4(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName5(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName6(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName7(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName8(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName9(String[] args) {
        System.out.println("Noohbn71434");
    }
    /**
     * Same body as printName1. The string is a literal repeated in each method, so changing the
     * text means editing every one of them.
     */
    public static void printName10(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName11(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName12(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName13(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName14(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName15(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName16(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName17(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName18(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName19(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName20(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName21(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName22(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName23(String[] args) {
        System.out.println("Noohbn71434");
    }
    public static void printName24(String[] args) {
        System.out.println("Noohbn71434");
    }
    /**
     * Returns nothing and throws no exception of its own. The PrintStream behind System.out
     * reports write failures only through checkError, so a caller has no result to check.
     */
    public static void printName25(String[] args) {
        System.out.println("Noohbn71434");
    }
}
