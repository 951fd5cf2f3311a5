/*
 * Groups twenty-four static banner methods, each of which writes the same fixed literal as one
 * line on standard output. None of them reads its argument or touches a field, so they share no
 * state, need no instance, and can be called in any order and any number of times, with each call
 * adding exactly one line.
 */
package cn.talrolor.make.demo8;

/**
 * 基础模块：提供基本信息输出
 */
public class BannerPrinter {
    /**
     * The args array is never read, so a null or empty array behaves the same as any other, and
     * the only effect is the println below.
     */
    public static void printBanner01(String[] args) {
        // println appends the line separator after the literal, so each call ends the line it
        // writes.
        System.out.println("Iwbnit96922");
    }
    public static void printBanner02(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner03(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner04(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner05(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner06(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner07(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner08(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner09(String[] args) {
        System.out.println("Iwbnit96922");
    }
    /**
     * Each banner method holds its own copy of the literal, so editing the text in one method
     * leaves the others printing the old value.
     */
    public static void printBanner10(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner11(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner12(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner13(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner14(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner15(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner16(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner17(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner18(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner19(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner20(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner21(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner22(String[] args) {
        System.out.println("Iwbnit96922");
    }
    public static void printBanner23(String[] args) {
        System.out.println("Iwbnit96922");
    }
    /**
     * This method has the same body as printBanner01, so the numeric suffix does not change what
     * is printed.
     */
    public static void printBanner24(String[] args) {
        System.out.println("Iwbnit96922");
    }
}
