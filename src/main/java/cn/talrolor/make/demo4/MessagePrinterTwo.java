/*
 * Static methods that each print one fixed line to standard output, with the same literal in every
 * method of this class. There is no state, no use of the argument and no return value, so each
 * call only appends one line and any order of calls is allowed.
 */
package cn.talrolor.make.demo4;

/**
 * Holds only static print methods; nothing needs an instance.
 */
public class MessagePrinterTwo {
    /**
     * args is never read, so null or any array is accepted without effect on the output.
     */
    public static void  printMessage1(String[] args) {
        // Printed with a trailing line separator to the current System.out stream.
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage2(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage3(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage4(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage5(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage6(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage7(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage8(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    /**
     * Identical to the methods before it; the number selects no different text.
     */
    public static void  printMessage9(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage10(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage11(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage12(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage13(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage14(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage15(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    public static void  printMessage16(String[] args) {
        System.out.println("Wlvqtx94553");
    }

    /**
     * Last numbered method of the class, with the same body as the others, so editing its literal
     * alone would make its output differ from the rest.
     */
    public static void  printMessage17(String[] args) {
        System.out.println("Wlvqtx94553");
    }

}
