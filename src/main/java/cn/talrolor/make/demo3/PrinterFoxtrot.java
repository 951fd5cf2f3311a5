/*
 * Supplies forty-three static methods, printFoxtrot01 to printFoxtrot43, each writing the fixed
 * literal Sfyfmp70835 as one line to standard output. No method reads its args or touches any
 * field, so the methods have the same effect and may be called in any order or combination. Only
 * the number and order of calls shape the output.
 */
package cn.talrolor.make.demo3;

/**
 * No instance is needed: all members are static, and the class declares no constructor, fields or
 * initializers.
 */
public class PrinterFoxtrot {
    /**
     * The literal is eleven characters, so each call writes twelve characters with a \n separator;
     * args may be null, empty or of any length.
     */
    public static void printFoxtrot01(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot02(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot03(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot04(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot05(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot06(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot07(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot08(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    /**
     * println appends the platform line separator, so where that separator is \r\n the same call
     * writes thirteen characters instead of twelve.
     */
    public static void printFoxtrot09(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot10(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot11(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot12(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot13(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot14(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot15(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot16(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot17(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot18(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot19(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot20(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    /**
     * A write failure sets the PrintStream error flag instead of throwing, so this method returns
     * normally even when the output is lost.
     */
    public static void printFoxtrot21(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot22(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot23(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot24(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot25(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot26(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot27(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot28(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot29(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot30(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    /**
     * The printed line carries no method number, so output from printFoxtrot31 cannot be told
     * apart from that of printFoxtrot01.
     */
    public static void printFoxtrot31(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot32(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot33(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot34(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot35(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot36(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot37(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot38(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot39(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot40(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot41(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    public static void printFoxtrot42(String[] args) {
        System.out.println("Sfyfmp70835");
    }

    /**
     * Last of the forty-three. One call to each writes 43 lines, 43 × 12 = 516 characters with \n
     * separators.
     */
    public static void printFoxtrot43(String[] args) {
        System.out.println("Sfyfmp70835");
    }
}
