/*
 * Forty-seven static methods each print one fixed string literal, the same in every method, to
 * standard output followed by a line separator. There are no fields and no return values, and the
 * String[] parameter is ignored, so the methods are interchangeable and independent of call order.
 * For example, calling printText01 and then printText47 writes the same line twice.
 */
package cn.talrolor.make.demo11;

/**
 * The class keeps no state between calls, so nothing has to be set up before any method runs and
 * nothing needs resetting afterwards.
 */
public class TextPrinter {
    /**
     * args is never dereferenced, so passing null causes no NullPointerException, and the output
     * is the same for any array.
     */
    public static void printText01(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText02(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText03(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText04(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText05(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText06(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    /**
     * Being static, this can be called as TextPrinter.printText07(...) without an instance, and it
     * cannot reach any instance state.
     */
    public static void printText07(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText08(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText09(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText10(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText11(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText12(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText13(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText14(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    /**
     * PrintStream does not throw IOException, so a broken output stream leaves this call silent
     * and only sets the error flag reported by System.out.checkError().
     */
    public static void printText15(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText16(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText17(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText18(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText19(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText20(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText21(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText22(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    /**
     * The literal is a compile-time constant, and identical literals resolve to one interned
     * String, so every method here prints the same String object.
     */
    public static void printText23(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText24(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText25(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText26(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText27(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText28(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText29(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText30(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    /**
     * The trailing separator comes from System.lineSeparator(), which gives "\n" on Unix-like
     * systems and "\r\n" on Windows.
     */
    public static void printText31(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText32(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText33(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText34(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText35(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText36(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText37(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText38(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    /**
     * When System.setOut points elsewhere, such as a ByteArrayOutputStream in a test, the line is
     * captured there instead of reaching the console.
     */
    public static void printText39(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText40(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText41(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText42(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText43(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText44(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText45(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    public static void printText46(String[] args) {
        System.out.println("Lbjpqa42102");
    }

    /**
     * This behaves exactly like printText01, so the output alone cannot show which of the
     * forty-seven methods was called.
     */
    public static void printText47(String[] args) {
        System.out.println("Lbjpqa42102");
    }
}
