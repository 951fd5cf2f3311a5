/*
 * Holds twenty-two static methods that each write the same fixed literal and a line separator to
 * standard output. The String array parameter is never read, so passing null or an empty array is
 * fine, and with no fields the methods share no state and may be called in any order.
 */
package cn.talrolor.make.demo;

public class GolfPrinter {

    /**
     * Returns nothing and throws nothing of its own; its single effect is one line on System.out.
     */
    public static void printGolf01(String[] args) {
        // The literal is written inline in every method, so changing the output means editing all
        // twenty-two lines.
        System.out.println("Pxdxah45565");
    }

    public static void printGolf02(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf03(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf04(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf05(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf06(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf07(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf08(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf09(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf10(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf11(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf12(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf13(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf14(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf15(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf16(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf17(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf18(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf19(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf20(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf21(String[] args) {
        System.out.println("Pxdxah45565");
    }

    public static void printGolf22(String[] args) {
        // Behaves identically to printGolf01; the numbering only keeps the method names unique.
        System.out.println("Pxdxah45565");
    }
}
