/*
 * Static methods that each print the same fixed literal to standard output and return; no state is
 * kept and args is never read, so each call stands alone.
 */
package cn.talrolor.make.abons2447;

public class MessageBatchE {

    /**
     * Prints through System.out, so the line lands wherever the standard stream points when the
     * call runs, which on Android is by default the system log.
     */
    public static void printLine01(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine02(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine03(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine04(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine05(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine06(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine07(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine08(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine09(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine10(String[] args) {
        System.out.println("Vqdusg51942");
    }

    /**
     * A null args array is fine here, since the body never dereferences it.
     */
    public static void printLine11(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine12(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine13(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine14(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine15(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine16(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine17(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine18(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine19(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine20(String[] args) {
        System.out.println("Vqdusg51942");
    }

    public static void printLine21(String[] args) {
        System.out.println("Vqdusg51942");
    }

    /**
     * Redeclaring this method in a subclass hides it rather than overriding it, so a call written
     * as MessageBatchE.printLine22 still runs this body.
     */
    public static void printLine22(String[] args) {
        System.out.println("Vqdusg51942");
    }

}
