/*
 * A holder of twenty-nine static methods and no fields, each writing the same fixed text,
 * Gdspxi72050, as one line to standard output. Nothing links the methods: none calls another, none
 * reads its argument, and no state survives between calls. They can therefore be invoked in any
 * order and any number of times, and the only thing they share is System.out.
 */
package cn.talrolor.make.demo3;

/**
 * Only static members are declared, so callers go through the class name. The implicit public
 * no-argument constructor still allows instances, but those instances hold nothing.
 */
public class SamplePrinterA {

    /**
     * The args parameter is never read, so a null or empty array is accepted and the printed line
     * is identical for every input.
     */
    public static void printMessage01(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Gdspxi72050");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Gdspxi72050");
    }

    /**
     * Numbering runs from 01 to 29 with no gaps. Adding another method in the same pattern leaves
     * the existing ones unaffected, because they share no state.
     */
    public static void printMessage29(String[] args) {
        System.out.println("Gdspxi72050");
    }

}
