/*
 * Holds thirty-nine static methods that each write the same fixed literal, followed by a line
 * separator, to standard output. None of them reads its String array argument, so a null, empty or
 * filled array gives identical output. The class keeps no fields and no shared state, so the
 * methods can be called in any order, any number of times, and from any thread without affecting
 * each other; only the interleaving of printed lines can vary between threads.
 */
package cn.talrolor.make.demo;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance is never
 * needed because every member is static.
 */
public class AlphaPrinter {

    /**
     * The args parameter only fixes the signature; passing null does not throw because the array
     * is never dereferenced.
     */
    public static void printAlpha01(String[] args) {
        // The literal is repeated in every method rather than held in a constant, so changing the
        // printed text for the whole class means editing each of the thirty-nine lines.
        System.out.println("Msgobt41126");
    }

    public static void printAlpha02(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha03(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha04(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha05(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha06(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha07(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha08(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha09(String[] args) {
        System.out.println("Msgobt41126");
    }

    /**
     * Behaviour does not depend on the numeric suffix: the tenth method prints exactly what the
     * first does.
     */
    public static void printAlpha10(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha11(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha12(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha13(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha14(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha15(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha16(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha17(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha18(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha19(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha20(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha21(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha22(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha23(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha24(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha25(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha26(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha27(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha28(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha29(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha30(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha31(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha32(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha33(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha34(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha35(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha36(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha37(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha38(String[] args) {
        System.out.println("Msgobt41126");
    }

    public static void printAlpha39(String[] args) {
        // Last method in the sequence; a new one would follow the same pattern and needs no
        // registration elsewhere in the class.
        System.out.println("Msgobt41126");
    }
}
