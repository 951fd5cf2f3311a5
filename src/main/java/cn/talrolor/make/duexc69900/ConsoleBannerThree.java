/*
 * Provides 49 static methods, and every one writes the same literal to standard output as one
 * line. No fields exist, so no call depends on an earlier one, and repeating a call only repeats
 * the line. Each method takes a String[] that its body never reads. A caller can therefore pass
 * whatever it has, including null, and the result will not change.
 */
package cn.talrolor.make.duexc69900;

/**
 * Stateless, with only static members. Nothing in the class needs to be constructed or called in a
 * set order.
 */
public class ConsoleBannerThree {
    /**
     * The argument is ignored, so it puts no precondition on callers. The method's only effect is
     * one line written through System.out.
     */
    public static void printBanner1(String[] args) {
        // println adds a line separator after the literal. For example, calling printBanner1 and
        // then printBanner2 leaves the two identical lines one after the other.
        System.out.println("Xojonw94162");
    }

    public static void printBanner2(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner3(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner4(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner5(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner6(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner7(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner8(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner9(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner10(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner11(String[] args) {
        System.out.println("Xojonw94162");
    }

    /**
     * Same body as printBanner1. The numeric suffix is the only thing that tells the variants
     * apart, and it has no effect on the output.
     */
    public static void printBanner12(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner13(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner14(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner15(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner16(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner17(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner18(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner19(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner20(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner21(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner22(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner23(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner24(String[] args) {
        System.out.println("Xojonw94162");
    }

    /**
     * None of these methods calls another. Changing the literal in one variant changes only that
     * method's output and leaves the others as they are.
     */
    public static void printBanner25(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner26(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner27(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner28(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner29(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner30(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner31(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner32(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner33(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner34(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner35(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner36(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner37(String[] args) {
        System.out.println("Xojonw94162");
    }

    /**
     * The same rule holds here: any array or null is accepted, and exactly one line is printed per
     * call.
     */
    public static void printBanner38(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner39(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner40(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner41(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner42(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner43(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner44(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner45(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner46(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner47(String[] args) {
        System.out.println("Xojonw94162");
    }

    public static void printBanner48(String[] args) {
        System.out.println("Xojonw94162");
    }

    /**
     * This is the 49th and last variant. Another one must have a new name, because a second method
     * with the same name and a String[] parameter would not compile.
     */
    public static void printBanner49(String[] args) {
        System.out.println("Xojonw94162");
    }
}
