/*
 * Defines thirty static methods, printGreeting01 to printGreeting30, that each print the same
 * fixed literal as one line on standard output. Nothing is stored between calls and no method
 * depends on another, so they may be used singly or in any sequence. The args parameter is
 * accepted but never read.
 */
package cn.talrolor.make.demo2;

/**
 * 问候语(二)
 */
public class GreetingTwo {

    /**
     * Because args is not used, callers may pass null or an empty array without effect; each call
     * prints one line.
     */
    public static void printGreeting01(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting02(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting03(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting04(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting05(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting06(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting07(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting08(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting09(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting10(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting12(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting13(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting14(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting15(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting16(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting17(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting18(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting19(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting20(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting21(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting22(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting23(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting24(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting25(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting26(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting27(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting28(String[] args) {
        System.out.println("Phkvrp63795");
    }
    public static void printGreeting29(String[] args) {
        System.out.println("Phkvrp63795");
    }
    /**
     * The last of the thirty methods; its output matches that of printGreeting01 line for line.
     */
    public static void printGreeting30(String[] args) {
        System.out.println("Phkvrp63795");
    }
}
