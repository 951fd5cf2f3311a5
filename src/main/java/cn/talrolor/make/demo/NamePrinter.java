/*
 * Twenty-seven static methods with the same body each print one fixed text line to System.out.
 * There are no fields and no return values, and args is never read, so every call has the same
 * single effect regardless of order or argument. The class sits in a demo package apart from the
 * other printers and references none of them.
 */
package cn.talrolor.make.demo;

public class NamePrinter {

    /**
     * Accepts null or empty args with no effect because the parameter is never read.
     */
    public static void printName1(String[] args) {
        // One call produces the text and a line separator, so ten calls produce ten identical
        // lines.
        System.out.println("Wmftce38964");
    }

    public static void printName2(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName3(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName4(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName5(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName6(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName7(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName8(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName9(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName10(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName11(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName12(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName13(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName14(String[] args) {
        System.out.println("Wmftce38964");
    }

    /**
     * This method has the same body as every other printNameN here. The text is written into each
     * method separately, so changing it means editing all twenty-seven copies.
     */
    public static void printName15(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName16(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName17(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName18(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName19(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName20(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName21(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName22(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName23(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName24(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName25(String[] args) {
        System.out.println("Wmftce38964");
    }

    public static void printName26(String[] args) {
        System.out.println("Wmftce38964");
    }

    /**
     * This is the last method, and the numbering runs from 1 to 27 without gaps. Nothing in the
     * class relies on that sequence.
     */
    public static void printName27(String[] args) {
        System.out.println("Wmftce38964");
    }
}
