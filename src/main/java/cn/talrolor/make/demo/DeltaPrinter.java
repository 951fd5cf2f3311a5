/*
 * Supplies forty-five static methods that each print one fixed literal, followed by a line
 * separator, to System.out. Every method ignores its String array argument, so its content, length
 * or nullness cannot change what is printed. The class declares no fields, so calls share no
 * state, need no particular order and can repeat freely; each call simply adds one more line to
 * standard output.
 */
package cn.talrolor.make.demo;

/**
 * Being a plain class with only static members, it needs no instance and has no lifecycle to
 * manage.
 */
public class DeltaPrinter {

    /**
     * A call such as printDelta01(new String[0]) prints one line and returns; printDelta01(null)
     * does the same because args is never read.
     */
    public static void printDelta01(String[] args) {
        // println writes the literal and then the line separator, so output from consecutive calls
        // lands on separate lines.
        System.out.println("Nkipxv84476");
    }

    public static void printDelta02(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta03(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta04(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta05(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta06(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta07(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta08(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta09(String[] args) {
        System.out.println("Nkipxv84476");
    }

    /**
     * The suffix only makes the names distinct; printDelta10 behaves exactly like printDelta01.
     */
    public static void printDelta10(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta11(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta12(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta13(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta14(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta15(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta16(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta17(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta18(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta19(String[] args) {
        System.out.println("Nkipxv84476");
    }

    /**
     * No method calls another, so any of the forty-five can be removed without affecting the rest.
     */
    public static void printDelta20(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta21(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta22(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta23(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta24(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta25(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta26(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta27(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta28(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta29(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta30(String[] args) {
        // Each method owns its copy of the literal; editing this line changes only printDelta30's
        // output.
        System.out.println("Nkipxv84476");
    }

    public static void printDelta31(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta32(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta33(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta34(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta35(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta36(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta37(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta38(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta39(String[] args) {
        System.out.println("Nkipxv84476");
    }

    /**
     * Calls from several threads touch only System.out, so the order in which their lines appear
     * depends on scheduling.
     */
    public static void printDelta40(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta41(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta42(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta43(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta44(String[] args) {
        System.out.println("Nkipxv84476");
    }

    public static void printDelta45(String[] args) {
        // Last of the forty-five; a new method would repeat this pattern without any other change
        // to the class.
        System.out.println("Nkipxv84476");
    }
}
