/*
 * Five static methods each write the same fixed literal as one line to System.out; they read no
 * argument, keep no state and can be called in any order.
 */
package cn.talrolor.make.demo7;

public class FifthPrinter {

    public static void printLine01(String[] ignored) {
        System.out.println("Ggecjl91285");
    }

    public static void printLine02(String[] ignored) {
        System.out.println("Ggecjl91285");
    }

    public static void printLine03(String[] ignored) {
        System.out.println("Ggecjl91285");
    }

    public static void printLine04(String[] ignored) {
        System.out.println("Ggecjl91285");
    }

    public static void printLine05(String[] ignored) {
        System.out.println("Ggecjl91285");
    }
}
