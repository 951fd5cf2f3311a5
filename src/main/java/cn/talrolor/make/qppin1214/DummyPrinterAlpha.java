/*
 * Holds forty-eight static methods, printAlpha01 through printAlpha48, each of which prints the
 * fixed text Mqejvu68936 followed by a line separator to standard output. There are no fields, no
 * shared state and no calls between the methods. Any subset can be invoked in any order, as often
 * as wanted, and each call produces one line.
 */
package cn.talrolor.make.qppin1214;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would carry
 * no state, and all the methods are static, so callers never need one.
 */
public class DummyPrinterAlpha {
    /**
     * The args parameter is not read: null, empty or long arrays all give the same result, and no
     * element is checked or copied.
     */
    public static void printAlpha01(String[] args) {
        // The literal is printed as is, with no formatting. On Android, System.out ends up in the
        // device log under the System.out tag rather than on screen.
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha02(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha03(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha04(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha05(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha06(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha07(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha08(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha09(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha10(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha11(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha12(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha13(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha14(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha15(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha16(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha17(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha18(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha19(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha20(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha21(String[] args) {
        System.out.println("Mqejvu68936");
    }
    /**
     * Since each method is public and static, code elsewhere may name any of them directly.
     * Renaming or removing one can break such callers without any sign in this class.
     */
    public static void printAlpha22(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha23(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha24(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha25(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha26(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha27(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha28(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha29(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha30(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha31(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha32(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha33(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha34(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha35(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha36(String[] args) {
        System.out.println("Mqejvu68936");
    }
    /**
     * println does not report write failures by throwing. PrintStream records them in a flag
     * readable through checkError, so this method returns normally either way.
     */
    public static void printAlpha37(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha38(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha39(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha40(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha41(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha42(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha43(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha44(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha45(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha46(String[] args) {
        System.out.println("Mqejvu68936");
    }
    public static void printAlpha47(String[] args) {
        System.out.println("Mqejvu68936");
    }
    /**
     * The last of a gap-free run numbered 01 to 48 with two digits. All forty-eight share this
     * same body, so changing the text means editing every one.
     */
    public static void printAlpha48(String[] args) {
        System.out.println("Mqejvu68936");
    }
}
