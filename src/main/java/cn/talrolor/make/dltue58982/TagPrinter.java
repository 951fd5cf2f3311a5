/*
 * Provides static methods that print the same constant text line to standard output each time they
 * run. None reads its argument, returns a value or touches a field. The output of a sequence of
 * calls therefore depends only on how many calls were made, one line per call.
 */
package cn.talrolor.make.dltue58982;

/**
 * Has no fields and only static methods, so there is no instance state to set up and no order in
 * which methods must be called.
 */
public class TagPrinter {
    /**
     * args is accepted but never used, and since it is never dereferenced, a null array causes no
     * NullPointerException here.
     */
    public static void printTag1(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag2(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag3(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag4(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag5(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag6(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag7(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag8(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag9(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag10(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag11(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag12(String[] args) {
        System.out.println("Fcujmm80676");
    }

    /**
     * Every method in this class holds its own copy of the literal in source, so changing the text
     * in one method changes only that method's output.
     */
    public static void printTag13(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag14(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag15(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag16(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag17(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag18(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag19(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag20(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag21(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag22(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag23(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag24(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag25(String[] args) {
        System.out.println("Fcujmm80676");
    }

    /**
     * Works the same from a plain JVM test as on Android, since nothing here depends on the
     * Android framework.
     */
    public static void printTag26(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag27(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag28(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag29(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag30(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag31(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag32(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag33(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag34(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag35(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag36(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag37(String[] args) {
        System.out.println("Fcujmm80676");
    }

    public static void printTag38(String[] args) {
        System.out.println("Fcujmm80676");
    }

    /**
     * If System.out has been replaced with System.setOut, the line goes to that stream, because
     * System.out is read afresh on each call.
     */
    public static void printTag39(String[] args) {
        System.out.println("Fcujmm80676");
    }
}
