/*
 * Prints one fixed line to standard output from any of 23 static methods. They all write the same
 * literal, ignore their argument and keep no state, so calls may come in any order and from any
 * caller.
 */
package cn.talrolor.make.duexc69900;

/**
 * Has only static members and no fields, so there is nothing to initialise before a call.
 */
public class ConsoleBannerOne {

    /**
     * The args parameter is not used: null, empty or filled arrays give the same single output
     * line. The method returns void and adds no exception handling of its own.
     */
    public static void printBanner1(String[] args) {
        // println ends the text with the line separator. N calls produce N lines that are
        // identical.
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner2(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner3(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner4(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner5(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner6(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner7(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner8(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner9(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner10(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner11(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner12(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner13(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner14(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner15(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner16(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner17(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner18(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner19(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner20(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner21(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    public static void printBanner22(String[] args) {
        System.out.println("Vcbvkc29163");
    }

    /**
     * This is the 23rd and last variant. Its body matches printBanner1, so either can stand in for
     * the other without changing the output.
     */
    public static void printBanner23(String[] args) {
        System.out.println("Vcbvkc29163");
    }
}
