/*
 * Provides eighteen stateless static methods that each print the fixed text Wmacxb32092 and a line
 * break to standard output. None depends on another, so any subset can be called in any order.
 */
package cn.talrolor.make.demo9;

public class GammaPrinter2 {
    /**
     * The args parameter is unused, so null or empty input prints the same line and never throws
     * inside the method.
     */
    public static void printLine1(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine2(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine3(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine4(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine5(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine6(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine7(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine8(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine9(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine10(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine11(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine12(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine13(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine14(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine15(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine16(String[] args) { System.out.println("Wmacxb32092"); }
    public static void printLine17(String[] args) { System.out.println("Wmacxb32092"); }
    /**
     * Because every method prints the identical literal, output alone cannot show which one was
     * called. Two calls to any of them give two identical lines.
     */
    public static void printLine18(String[] args) { System.out.println("Wmacxb32092"); }
}
