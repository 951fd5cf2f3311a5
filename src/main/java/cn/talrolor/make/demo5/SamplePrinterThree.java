/*
 * Prints a fixed string literal through forty-three static methods with identical bodies. Each
 * takes a String array it does not read, writes the literal plus a line separator to System.out,
 * and returns. The class has no fields and no instance methods, so there is no shared state, no
 * setup step and no required order of calls.
 */
package cn.talrolor.make.demo5;

public class SamplePrinterThree {
    /**
     * Reads nothing from argv; a null, empty or populated array gives the same one-line output.
     */
    public static void writeLine01(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine02(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine03(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    /**
     * The output target is whatever System.out holds at call time, set by the runtime or by an
     * earlier System.setOut.
     */
    public static void writeLine04(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine05(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine06(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine07(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    /**
     * There is no return value, so the only effect is the printed line; running it twice prints
     * the literal twice.
     */
    public static void writeLine08(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine09(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine10(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine11(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine12(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine13(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    /**
     * Static method: invoke it as SamplePrinterThree.writeLine14(args) without creating an
     * instance.
     */
    public static void writeLine14(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine15(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine16(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine17(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine18(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine19(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine20(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine21(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    /**
     * A failed write does not raise an exception; PrintStream records it in an error flag readable
     * through checkError.
     */
    public static void writeLine22(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine23(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine24(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine25(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine26(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine27(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine28(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine29(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    /**
     * Example: calls to writeLine30, writeLine01 and writeLine43 produce three identical lines in
     * call order.
     */
    public static void writeLine30(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine31(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine32(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine33(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine34(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    /**
     * Its signature has the shape of main(String[]) but not the name, so the JVM will not start a
     * program from it.
     */
    public static void writeLine35(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine36(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine37(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine38(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine39(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine40(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine41(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    public static void writeLine42(String[] argv) {
        System.out.println("Xlutkv44663");
    }

    /**
     * Final method of the forty-three; its body matches every other one here, so the output cannot
     * tell them apart.
     */
    public static void writeLine43(String[] argv) {
        System.out.println("Xlutkv44663");
    }

}
