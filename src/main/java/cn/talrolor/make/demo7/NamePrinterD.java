/*
 * Offers forty-four static methods whose bodies all print the same string literal to System.out
 * with a trailing line separator. This literal differs from the ones in NamePrinterA, B and C.
 * None of the methods reads its argument or any field, so the results never depend on input or
 * call history, and calls may come in any order.
 */
package cn.talrolor.make.demo7;

public class NamePrinterD {
    /**
     * words is not read, so passing null is accepted; printOwnName01(null) prints the same single
     * line as printOwnName01(new String[0]).
     */
    public static void printOwnName01(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName02(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName03(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName04(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName05(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName06(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName07(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    /**
     * System.out is read on every call, so a stream installed with System.setOut before this call
     * receives the line instead of the console.
     */
    public static void printOwnName08(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName09(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName10(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName11(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName12(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName13(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName14(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    /**
     * The literal is repeated in each body rather than held in a constant, so changing the text
     * means editing all forty-four methods alike.
     */
    public static void printOwnName15(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName16(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName17(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName18(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName19(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName20(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName21(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    /**
     * Each call writes the literal's characters plus one or two more, depending on whether the
     * platform's line.separator is a single newline or a carriage return followed by a newline.
     */
    public static void printOwnName22(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName23(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName24(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName25(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName26(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName27(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName28(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    /**
     * Twenty-nine calls, one to each of printOwnName01 through printOwnName29, write twenty-nine
     * lines of identical text.
     */
    public static void printOwnName29(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName30(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName31(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName32(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    /**
     * No exception escapes on an output failure; PrintStream records it for checkError instead.
     */
    public static void printOwnName33(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName34(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName35(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName36(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    /**
     * Being static, these methods cannot be overridden. A subclass that declares printOwnName37
     * only hides it, and callers that name NamePrinterD still get this body.
     */
    public static void printOwnName37(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName38(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName39(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName40(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName41(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName42(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    public static void printOwnName43(String[] words) {
        System.out.println("Eqwdtr16250");
    }
    /**
     * Last of the forty-four methods; its output matches every other method in this class.
     */
    public static void printOwnName44(String[] words) {
        System.out.println("Eqwdtr16250");
    }
}
