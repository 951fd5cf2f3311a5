/*
 * Provides static methods that all print the same fixed line to System.out. Each ignores its
 * argument, keeps nothing between calls and returns nothing. The only observable effect of any
 * call is one more identical line on standard output.
 */
package cn.talrolor.make.demo3;

/**
 * Every member is static, so callers use the class name and no instance state exists.
 */
public class PrintStubEpsilon {
    /**
     * Whether args is null, empty or full, the body does the same thing, since it never reads the
     * parameter.
     */
    public static void printEpsilonStub01(String[] args) {
        // println writes the literal then the line separator, so consecutive calls produce
        // separate lines. On Android this output goes to the device log, not the screen.
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub02(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub03(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub04(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub05(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub06(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub07(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub08(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub09(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub10(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub11(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub12(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub13(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub14(String[] args) {
        System.out.println("Ohblov34623");
    }
    /**
     * Identical to the methods above; the method number is the only difference between them.
     */
    public static void printEpsilonStub15(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub16(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub17(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub18(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub19(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub20(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub21(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub22(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub23(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub24(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub25(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub26(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub27(String[] args) {
        System.out.println("Ohblov34623");
    }
    public static void printEpsilonStub28(String[] args) {
        System.out.println("Ohblov34623");
    }
    /**
     * Last of twenty-nine methods numbered 01 to 29 without gaps; it prints the same line as the
     * first.
     */
    public static void printEpsilonStub29(String[] args) {
        System.out.println("Ohblov34623");
    }
}
