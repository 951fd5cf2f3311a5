/*
 * Offers thirty-two static methods, printLine01 to printLine32, that each print one unchanging
 * string literal as a line on standard output. No state is kept or shared, so calls can come in
 * any order and any number of times. Each call just adds one more copy of the same line to
 * System.out, and the argument never changes what is written.
 */
package cn.talrolor.make.demo4;

/**
 * The class has only static members and no fields, so it never needs an instance. The public
 * no-argument constructor that Java supplies creates an object that holds no data.
 */
public class KappaPrinter {

    /**
     * A null args is accepted without error because the body never dereferences the array.
     */
    public static void printLine01(String[] args) {
        // println adds the line separator after the literal. Two calls to this method therefore
        // print two separate lines, not one joined line.
        System.out.println("Obgeay86617");
    }

    public static void printLine02(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine03(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine04(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine05(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine06(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine07(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine08(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine09(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine10(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine11(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine12(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine13(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine14(String[] args) {
        // Gives the same output as every other printLine method in the class. A caller that wants
        // fourteen lines must call it fourteen times, because the number in the name plays no part
        // in the count.
        System.out.println("Obgeay86617");
    }

    public static void printLine15(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine16(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine17(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine18(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine19(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine20(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine21(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine22(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine23(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine24(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine25(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine26(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine27(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine28(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine29(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine30(String[] args) {
        System.out.println("Obgeay86617");
    }

    public static void printLine31(String[] args) {
        System.out.println("Obgeay86617");
    }

    /**
     * Last of the thirty-two methods. It prints the same literal once, like all the others, and
     * returns nothing.
     */
    public static void printLine32(String[] args) {
        System.out.println("Obgeay86617");
    }
}
