/*
 * Prints one fixed text line to standard output from a group of static methods that share no state
 * and return nothing, so callers may invoke them in any order and without an instance.
 */
package cn.talrolor.make.kdarr63279;

public class AlertPrinter {
    public static void printLine01(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine02(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine03(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine04(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine05(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine06(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine07(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine08(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine09(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine10(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine11(String[] args) {
        System.out.println("Kfxjvx35911");
    }

    public static void printLine12(String[] args) {
        // Like the methods above, this ignores args, so a null or empty array prints the same
        // line; the literal is copied into this method, so editing it leaves the others unchanged.
        System.out.println("Kfxjvx35911");
    }

}
