/*
 * Writes one fixed line of text to standard output from whichever static method is called. The
 * class holds no fields, so calls share no state and can happen in any order or be repeated. All
 * 46 methods print the same literal and ignore their argument, so calling one instead of another
 * changes nothing in the output.
 */
package cn.talrolor.make.duexc69900;

/**
 * Every member is static and there is no state to set up, so callers use the class name directly,
 * as in ConsoleBannerFive.printBanner1(null), without first creating an instance.
 */
public class ConsoleBannerFive {
    /**
     * The args array is never read, so null, an empty array or an array with any contents all give
     * the same result. The parameter has the same shape as a main method's, but the method returns
     * nothing.
     */
    public static void printBanner1(String[] args) {
        // println adds the platform line separator after the text, so two calls in a row produce
        // two separate lines holding the same literal.
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner2(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner3(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner4(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner5(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner6(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner7(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner8(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner9(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner10(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    /**
     * Behaves the same as printBanner1. None of these methods calls another, so renaming or
     * removing one affects only the callers that refer to it by name.
     */
    public static void printBanner11(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner12(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner13(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner14(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner15(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner16(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner17(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner18(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner19(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner20(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner21(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner22(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner23(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner24(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner25(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner26(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner27(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner28(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner29(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner30(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner31(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner32(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner33(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner34(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner35(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner36(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner37(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner38(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner39(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner40(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner41(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner42(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner43(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner44(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    public static void printBanner45(String[] args) {
        System.out.println("Ynxhvr24485");
    }

    /**
     * This is the last of the 46 variants. Another one needs its own numbered name, because Java
     * does not allow two methods with the same name and parameter list in one class.
     */
    public static void printBanner46(String[] args) {
        System.out.println("Ynxhvr24485");
    }
}
