/*
 * Gives 37 static methods that each print the same literal line to standard output. The class has
 * no fields and none of its methods calls another, so every call stands alone: the order and
 * number of calls only decide how many identical lines appear. The String[] argument is accepted
 * and discarded in every case.
 */
package cn.talrolor.make.duexc69900;

/**
 * No instance is ever needed, because every member is static and no method reads or writes shared
 * data.
 */
public class ConsoleBannerFour {
    /**
     * The argument is not dereferenced, so passing null cannot raise a NullPointerException here.
     * The output is one line with the literal followed by a line separator.
     */
    public static void printBanner1(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner2(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner3(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner4(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner5(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner6(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner7(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner8(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner9(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner10(String[] args) {
        System.out.println("Yhebia30973");
    }

    /**
     * Same output as the other variants. For example, calling printBanner11 twice and then
     * printBanner12 once writes three identical lines.
     */
    public static void printBanner11(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner12(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner13(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner14(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner15(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner16(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner17(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner18(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner19(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner20(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner21(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner22(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner23(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner24(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner25(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner26(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner27(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner28(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner29(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner30(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner31(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner32(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner33(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner34(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner35(String[] args) {
        System.out.println("Yhebia30973");
    }

    public static void printBanner36(String[] args) {
        System.out.println("Yhebia30973");
    }

    /**
     * This is the final variant, the 37th. Adding or removing methods here changes no other
     * method, because nothing in the class refers to its members by name.
     */
    public static void printBanner37(String[] args) {
        System.out.println("Yhebia30973");
    }
}
