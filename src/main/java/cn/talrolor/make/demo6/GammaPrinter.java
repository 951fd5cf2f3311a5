/*
 * Eighteen static methods, printMessage01 to printMessage18, each print one constant line to
 * standard output; with no shared state they can run in any order and need no instance.
 */
package cn.talrolor.make.demo6;

/**
 * Only static members, so callers write GammaPrinter.printMessageNN(args) without constructing
 * anything.
 */
public class GammaPrinter {
    /**
     * Null, empty or full args give the same result, because only the literal is printed, followed
     * by the line separator.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Ugjegy64781");
    }

    /**
     * The suffix only separates names; every method from 01 to 18 prints the same text.
     */
    public static void printMessage10(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Ugjegy64781");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Ugjegy64781");
    }

    /**
     * The last method; PrintStream keeps its write errors in an error flag instead of throwing
     * them.
     */
    public static void printMessage18(String[] args) {
        System.out.println("Ugjegy64781");
    }
}
