/*
 * Static methods that each print one fixed line to standard output and return nothing. Every
 * method in the class prints the same literal, which differs from the text used in the other
 * classes. None of them reads its String[] argument or touches a field, so the result of a call is
 * always that single line, whatever the argument and whatever calls came before.
 */
package cn.talrolor.make.demo4;

/**
 * Has no fields or constructors of its own; the compiler's default public constructor is the only
 * way to make an instance, and no method needs one.
 */
public class MessagePrinterOne {
    /**
     * The String[] parameter matches the shape of a main method but is ignored. Callers may pass
     * any array or null; neither the length nor the contents reach the output.
     */
    public static void  printMessage1(String[] args) {
        // Each call writes the characters of the literal followed by the line separator. Ten calls
        // therefore produce ten identical lines, with no counter or index attached.
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage2(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage3(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage4(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage5(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage6(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage7(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage8(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage9(String[] args) {
        System.out.println("Wivsoo88649");
    }

    /**
     * Identical to printMessage1 through printMessage9. Because the bodies do not differ, test
     * output cannot show which of these was invoked.
     */
    public static void  printMessage10(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage11(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage12(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage13(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage14(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage15(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage16(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage17(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage18(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage19(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage20(String[] args) {
        System.out.println("Wivsoo88649");
    }

    /**
     * The line goes to System.out, not System.err, so it takes part in any redirection of standard
     * output done by the launcher or by System.setOut.
     */
    public static void  printMessage21(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage22(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage23(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage24(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage25(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage26(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage27(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage28(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage29(String[] args) {
        System.out.println("Wivsoo88649");
    }

    /**
     * Like the others, this leaves no trace apart from the printed line. Nothing is returned or
     * recorded, so a caller cannot check afterwards that it ran, except through the output stream.
     */
    public static void  printMessage30(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage31(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage32(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage33(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage34(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage35(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage36(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage37(String[] args) {
        System.out.println("Wivsoo88649");
    }

    public static void  printMessage38(String[] args) {
        System.out.println("Wivsoo88649");
    }

    /**
     * Last numbered method of the class. Its body matches every earlier one, so changing the
     * literal here alone would make it the only method whose output differs.
     */
    public static void  printMessage39(String[] args) {
        System.out.println("Wivsoo88649");
    }

}
