/*
 * Holds forty static methods, printName01 through printName40, that each print the same fixed
 * string literal followed by a line separator to standard output. The methods are not declared in
 * numeric order, but Java binds static calls by name and signature, so their order in the source
 * has no effect on what any call does. No fields exist and no method reads its String array
 * argument, so any call prints the same line whatever is passed, null included, and calls may come
 * in any order.
 */
package cn.talrolor.make.demo6;

public class NamePrinter {
    /**
     * Declared first but numbered 36; where a method sits in the class makes no difference to a
     * caller, who reaches it only by name.
     */
    public static void printName36(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName02(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName03(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName04(String[] args) {

        System.out.println("Crjdji42505");
    }

    /**
     * Number 37 sits where 05 would fall in sequence; 05 itself is declared further down, among
     * 01, 23, 27, 28 and 31.
     */
    public static void printName37(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName06(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName07(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName08(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName09(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName10(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName11(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName12(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName13(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName14(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName15(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName16(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName17(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName18(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName19(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName20(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName21(String[] args) {

        System.out.println("Crjdji42505");
    }

    /**
     * After 22 the run jumps straight to 24; the skipped numbers 23, 27, 28 and 31 are declared
     * later in the class.
     */
    public static void printName22(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName24(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName25(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName26(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName29(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName30(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName32(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName33(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName34(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName35(String[] args) {

        System.out.println("Crjdji42505");
    }

    /**
     * printName01 appears here, after 35, with the same body as its neighbours, so moving it back
     * to the top would not change behaviour.
     */
    public static void printName01(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName05(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName23(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName27(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName28(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName31(String[] args) {

        System.out.println("Crjdji42505");
    }

    /**
     * Methods 38 through 40 close the class; each number from 01 to 40 is declared exactly once,
     * so a new method needs a fresh number to avoid a duplicate signature error.
     */
    public static void printName38(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName39(String[] args) {

        System.out.println("Crjdji42505");
    }

    public static void printName40(String[] args) {

        System.out.println("Crjdji42505");
    }


}
