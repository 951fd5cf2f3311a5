/*
 * Offers forty static methods whose bodies are all the same: each passes one fixed string literal
 * to System.out.println, which writes it and then a line separator. There is no shared state and
 * no required call order; args is ignored, so every method, called with any array or with null,
 * writes an identical line. Redirecting System.out beforehand with System.setOut changes where the
 * line goes but not its text.
 */
package cn.talrolor.make.demo11;

public class StatusPrinter {
    /**
     * The argument is a literal and so never null, which means the substitution of the word null
     * that println performs for a null string never applies here.
     */
    public static void printStatus01(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus02(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus03(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus04(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus05(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus06(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus07(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus08(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus09(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    /**
     * The line ending is System.lineSeparator(), taken from the line.separator property at
     * startup, so output captured on different platforms differs only in that ending.
     */
    public static void printStatus10(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus11(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus12(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus13(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus14(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus15(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus16(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus17(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus18(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus19(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    /**
     * Nothing is returned; the only effect of a call is the line on System.out, so a test must
     * capture that stream to observe it.
     */
    public static void printStatus20(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus21(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus22(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus23(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus24(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus25(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus26(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus27(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus28(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus29(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    /**
     * An I/O failure on the stream does not reach the caller: PrintStream records it in a flag
     * readable through System.out.checkError().
     */
    public static void printStatus30(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus31(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus32(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus33(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus34(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus35(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus36(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus37(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus38(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    public static void printStatus39(String[] args) {
        System.out.println("Mjnfrg53069");
    }
    /**
     * Called as StatusPrinter.printStatus40(args) with no instance; the implicit public
     * no-argument constructor exists, but creating an object adds nothing since no instance
     * members are declared.
     */
    public static void printStatus40(String[] args) {
        System.out.println("Mjnfrg53069");
    }
}
