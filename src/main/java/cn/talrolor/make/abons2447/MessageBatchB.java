/*
 * Static methods that each write one fixed literal, the same in every method here, to standard
 * output and return; nothing is stored, args is ignored and the methods do not depend on one
 * another.
 */
package cn.talrolor.make.abons2447;

public class MessageBatchB {

    /**
     * Accepts any args value, including null, because the array is never touched.
     */
    public static void printLine01(String[] args) {
        System.out.println("Uihahx63064");
    }

    public static void printLine02(String[] args) {
        System.out.println("Uihahx63064");
    }

    public static void printLine03(String[] args) {
        System.out.println("Uihahx63064");
    }

    public static void printLine04(String[] args) {
        System.out.println("Uihahx63064");
    }

    public static void printLine05(String[] args) {
        System.out.println("Uihahx63064");
    }

    public static void printLine06(String[] args) {
        System.out.println("Uihahx63064");
    }

    public static void printLine07(String[] args) {
        System.out.println("Uihahx63064");
    }

    public static void printLine08(String[] args) {
        System.out.println("Uihahx63064");
    }

    public static void printLine09(String[] args) {
        System.out.println("Uihahx63064");
    }

    /**
     * Static methods cannot be overridden, only hidden, so a subclass redeclaring this does not
     * change what a call through this class's name prints.
     */
    public static void printLine10(String[] args) {
        System.out.println("Uihahx63064");
    }

}
