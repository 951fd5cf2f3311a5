/*
 * Groups static methods that each write the same fixed text line to standard output. There are no
 * fields or shared state, so the methods are interchangeable and can be called in any order, or
 * concurrently, without setup.
 */
package cn.talrolor.make.dltue58982;

/**
 * Not tied to Android or to any instance: the class has only the implicit public constructor, and
 * none of its code needs an object.
 */
public class MarkPrinter {
    /**
     * The args parameter is never read, so passing null is as valid as passing values, and the
     * printed text never changes with input.
     */
    public static void printMark1(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark2(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark3(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark4(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark5(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark6(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark7(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark8(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark9(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark10(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark11(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark12(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark13(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark14(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark15(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark16(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark17(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark18(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark19(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark20(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark21(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark22(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark23(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark24(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark25(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark26(String[] args) {
        System.out.println("Gdwddc26478");
    }

    public static void printMark27(String[] args) {
        System.out.println("Gdwddc26478");
    }

    /**
     * As with every method here, a failed write does not surface as an exception. PrintStream sets
     * an internal error flag instead, which callers can check through System.out.checkError().
     */
    public static void printMark28(String[] args) {
        System.out.println("Gdwddc26478");
    }
}
