/*
 * Prints a single fixed string to standard output from twenty-five static methods,
 * printClassName01 through printClassName25, whose bodies are identical. With no fields and no
 * calls between them, each method's output is independent of earlier calls and of the argument
 * passed. Callers in other classes invoke them through the class name; no instance is needed.
 */
package cn.talrolor.make.demo5;

public class NamePrinterC {
    /**
     * Declared void, so it returns nothing, and callers see its effect only through the printed
     * line.
     */
    public static void printClassName01(String[] args) {
        // Writes the literal and a line separator in one call; if standard output fails,
        // PrintStream sets an internal error flag, readable through checkError, instead of
        // throwing.
        System.out.println("Bymbno24162");
    }
    public static void printClassName02(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName03(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName04(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName05(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName06(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName07(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName08(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName09(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName10(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName11(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName12(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName13(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName14(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName15(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName16(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName17(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName18(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName19(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName20(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName21(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName22(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName23(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName24(String[] args) {
        System.out.println("Bymbno24162");
    }
    public static void printClassName25(String[] args) {
        // Calling printClassName01 through printClassName25 in sequence prints the same line
        // twenty-five times.
        System.out.println("Bymbno24162");
    }
}
