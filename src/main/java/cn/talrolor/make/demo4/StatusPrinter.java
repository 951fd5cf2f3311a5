/*
 * Thirty-eight static methods, printName1 to printName38, each write one identical fixed literal
 * line to System.out. With no fields and no reads of args, the methods share no state, impose no
 * call order and differ only in name; the printed text is the same whichever one a caller picks.
 */
package cn.talrolor.make.demo4;

/**
 * Java supplies a default public constructor since none is declared, and static calls like
 * StatusPrinter.printName1(args) need no object.
 */
public class StatusPrinter {
    public static void printName1(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName2(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName3(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName4(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName5(String[] args) { System.out.println("Vyabwm92330"); }
    /**
     * The parameter type matches a main method, but since the name is printName6 and not main, the
     * JVM will not start a program here.
     */
    public static void printName6(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName7(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName8(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName9(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName10(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName11(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName12(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName13(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName14(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName15(String[] args) { System.out.println("Vyabwm92330"); }
    /**
     * Output follows whatever System.out is at call time; after System.setOut to a buffer, this
     * line goes into the buffer instead of the console.
     */
    public static void printName16(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName17(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName18(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName19(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName20(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName21(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName22(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName23(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName24(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName25(String[] args) { System.out.println("Vyabwm92330"); }
    /**
     * Any args, whether null, empty or long, produce exactly one line: the literal followed by the
     * line separator.
     */
    public static void printName26(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName27(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName28(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName29(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName30(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName31(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName32(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName33(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName34(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName35(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName36(String[] args) { System.out.println("Vyabwm92330"); }
    public static void printName37(String[] args) { System.out.println("Vyabwm92330"); }
    /**
     * As the last method here, it prints the same literal as printName1, so a test that checks
     * output cannot tell the two apart by text.
     */
    public static void printName38(String[] args) { System.out.println("Vyabwm92330"); }
}
