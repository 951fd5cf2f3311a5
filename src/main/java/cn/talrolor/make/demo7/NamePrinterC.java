/*
 * Gives eighteen static methods that each print one unchanging string literal, distinct from those
 * in the other NamePrinter classes, to System.out followed by a line separator. The methods share
 * no state.
 */
package cn.talrolor.make.demo7;

public class NamePrinterC {
    /**
     * The words parameter has no effect on the output, so null is accepted; every call prints
     * exactly one line.
     */
    public static void printOwnName01(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName02(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName03(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName04(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName05(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName06(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName07(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName08(String[] words) {
        System.out.println("Egblhc11729");
    }
    /**
     * Nine calls to printOwnName09 give nine identical lines, since nothing tracks earlier calls.
     */
    public static void printOwnName09(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName10(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName11(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName12(String[] words) {
        System.out.println("Egblhc11729");
    }
    /**
     * Returns void, so callers learn nothing about success. A println failure goes to the
     * checkError flag of PrintStream rather than raising an exception.
     */
    public static void printOwnName13(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName14(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName15(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName16(String[] words) {
        System.out.println("Egblhc11729");
    }
    public static void printOwnName17(String[] words) {
        System.out.println("Egblhc11729");
    }
    /**
     * Last of the eighteen; its output is the same as printOwnName01.
     */
    public static void printOwnName18(String[] words) {
        System.out.println("Egblhc11729");
    }
}
