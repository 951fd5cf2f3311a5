/*
 * Groups thirty-five static methods that each write the same fixed text, Vbneaj89293, followed by
 * a line break, to standard output. The class keeps no state and the methods do not call one
 * another, so each call is independent. Their order only changes the order of identical lines in
 * the output. With no instance members, callers reach the methods through the class name.
 */
package cn.talrolor.make.demo9;

/**
 * Has only the implicit public no-argument constructor, so instances can be created but carry
 * nothing. Every useful call goes through the static methods.
 */
public class BetaPrinter2 {
    /**
     * The args array is ignored, so passing null, an empty array or any strings prints exactly the
     * same line.
     */
    public static void printLine1(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine2(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine3(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine4(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine5(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine6(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine7(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine8(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine9(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine10(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine11(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine12(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine13(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine14(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine15(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine16(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine17(String[] args) { System.out.println("Vbneaj89293"); }
    /**
     * Every method in this class prints the identical literal, so changing the text means editing
     * each line. A caller cannot tell from the output which of the methods ran.
     */
    public static void printLine18(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine19(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine20(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine21(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine22(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine23(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine24(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine25(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine26(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine27(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine28(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine29(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine30(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine31(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine32(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine33(String[] args) { System.out.println("Vbneaj89293"); }
    public static void printLine34(String[] args) { System.out.println("Vbneaj89293"); }
    /**
     * Calling this method, or any other here, n times prints n identical lines; for example, three
     * calls yield three lines of the literal.
     */
    public static void printLine35(String[] args) { System.out.println("Vbneaj89293"); }
}
