/*
 * Contains thirty-one static methods, printClassName1 to printClassName31, and each writes one
 * fixed string literal and a line separator to standard output. The methods keep no state, return
 * nothing and ignore their argument. They can therefore be invoked on the class itself in any
 * order, and each call prints the same single line.
 */
package cn.talrolor.make.demo12;

public class GreetingPrinterThree {
    /**
     * The string is hard-coded rather than derived from the class at run time, so refactoring the
     * class name leaves the printed text as it is.
     */
    public static void printClassName1(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName2(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName3(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName4(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName5(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName6(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName7(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName8(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName9(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    /**
     * This method accepts null for args without throwing, since the parameter is never read.
     */
    public static void printClassName10(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName11(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName12(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName13(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName14(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName15(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName16(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName17(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName18(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName19(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName20(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    /**
     * The output cannot identify which of the thirty-one methods produced it, because all of them
     * print the same literal.
     */
    public static void printClassName21(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName22(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName23(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName24(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName25(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName26(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName27(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName28(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName29(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    public static void printClassName30(String[] args) {
        System.out.println("Ucvtdg96944");
    }
    /**
     * This is the last of the series. The class has only the compiler's implicit no-argument
     * constructor, which no method needs.
     */
    public static void printClassName31(String[] args) {
        System.out.println("Ucvtdg96944");
    }

}
