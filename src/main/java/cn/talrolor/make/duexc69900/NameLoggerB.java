/*
 * Provides twenty interchangeable static methods, each writing one fixed string followed by a line
 * separator to standard output. None reads its argument or any field, so the methods neither
 * depend on nor affect one another, and callers can invoke any subset in any order.
 */
package cn.talrolor.make.duexc69900;

public class NameLoggerB {
    /**
     * The body never uses the String array, so null, empty or any other array gives the same
     * single line of output.
     */
    public static void printOwnName1(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName2(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName3(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName4(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName5(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName6(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName7(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName8(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName9(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName11(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName17(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName18(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName19(String[] args) {
        System.out.println("Jwipgv47826");
    }
    public static void printOwnName20(String[] args) {
        // Each method holds its own copy of the literal rather than sharing a constant, so
        // changing the output means editing every method separately to keep them identical.
        System.out.println("Jwipgv47826");
    }

}
