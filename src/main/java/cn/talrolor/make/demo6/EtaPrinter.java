/*
 * Forty-eight static methods, printMessage01 to printMessage48, each write one fixed literal as a
 * line to standard output. None reads or writes shared state, and none calls another, so every
 * call is independent: forty-eight calls in any order print forty-eight equal lines. Callers reach
 * them through the class name alone.
 */
package cn.talrolor.make.demo6;

/**
 * There are no fields, no explicit constructor and only static methods, so calls through an
 * instance and through the class behave alike, and no instance is ever needed.
 */
public class EtaPrinter {
    /**
     * The parameter is a String array, so a call needs an argument; null, an empty array or a
     * filled one all give the same printed line.
     */
    public static void printMessage01(String[] args) {
        // println appends the line separator, so the text never shares a line with the next
        // output.
        System.out.println("Xewwag40311");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Xewwag40311");
    }

    /**
     * The output goes to whatever stream System.out points to at call time; System.setOut can
     * redirect it, for example into a buffer in a test.
     */
    public static void printMessage10(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Xewwag40311");
    }

    /**
     * Like the others it returns nothing; the call itself does not show whether the text was
     * written, only PrintStream.checkError reveals a failure.
     */
    public static void printMessage20(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Xewwag40311");
    }

    /**
     * Each method holds its own copy of the literal in source, so editing this one's text leaves
     * the other forty-seven unchanged.
     */
    public static void printMessage30(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage31(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage32(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage33(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage34(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage35(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage36(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage37(String[] args) {
        System.out.println("Xewwag40311");
    }

    /**
     * Being static, it can be called before or after any activity exists; it depends on nothing
     * but System.out.
     */
    public static void printMessage38(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage39(String[] args) {
        System.out.println("Xewwag40311");
    }

    /**
     * On Android, System.out output is written to the device log, not shown on screen.
     */
    public static void printMessage40(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage41(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage42(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage43(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage44(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage45(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage46(String[] args) {
        System.out.println("Xewwag40311");
    }

    public static void printMessage47(String[] args) {
        System.out.println("Xewwag40311");
    }

    /**
     * Last of the forty-eight methods; the suffixes run without gaps from 01 to 48.
     */
    public static void printMessage48(String[] args) {
        System.out.println("Xewwag40311");
    }
}
