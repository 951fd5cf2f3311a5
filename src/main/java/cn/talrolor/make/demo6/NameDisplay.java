/*
 * Holds thirty-three static methods, printName01 through printName33, that each write the same
 * fixed string literal plus a line separator to standard output. The class has no fields and no
 * constructor of its own, so calls share no state and their order does not matter. Each method
 * takes a String array in the shape of a main method's argument but never reads it, so the output
 * is always the same for any input, null included.
 */
package cn.talrolor.make.demo6;

public class NameDisplay {
    /**
     * Output goes through System.out.println, which appends the platform line separator after the
     * literal; nothing is returned to the caller.
     */
    public static void printName01(String[] args) {

        // The literal is written out in every method rather than kept in a shared constant, so
        // changing the text means editing all thirty-three bodies.
        System.out.println("Gkgjpr48953");
    }

    public static void printName02(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName03(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName04(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName05(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName06(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName07(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName08(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName09(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName10(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName11(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName12(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName13(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName14(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName15(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName16(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName17(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName18(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName19(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName20(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName21(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName22(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName23(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName24(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName25(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName26(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName27(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName28(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName29(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName30(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName31(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    public static void printName32(String[] args) {

        System.out.println("Gkgjpr48953");
    }

    /**
     * Last of the numbered variants; a new one needs a number not used above, or the class fails
     * to compile with a duplicate method signature.
     */
    public static void printName33(String[] args) {

        System.out.println("Gkgjpr48953");
    }


}
