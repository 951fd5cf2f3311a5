/*
 * Static methods that each print one fixed line to standard output, using a literal that differs
 * from the ones in the sibling classes but is the same for every method within this class. There
 * are no fields and no return values, and no method uses its argument. The methods therefore share
 * no state and need no calling order; each call adds exactly one line to the output.
 */
package cn.talrolor.make.demo4;

/**
 * Stateless holder of print methods: nothing is stored between calls, so repeated or concurrent
 * calls depend only on the shared System.out stream.
 */
public class MessagePrinterFour {
    /**
     * args is never dereferenced, so passing null does not cause an exception here.
     */
    public static void  printMessage1(String[] args) {
        // PrintStream.println does not throw IOException. A failed write only sets the stream's
        // error flag, which can be seen through System.out.checkError(), so the void return tells
        // the caller nothing about success.
        System.out.println("Wypoap52893");
    }

    public static void  printMessage2(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage3(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage4(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage5(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage6(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage7(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage8(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage9(String[] args) {
        System.out.println("Wypoap52893");
    }

    /**
     * Behaves exactly like printMessage1. Swapping one numbered method for another leaves the
     * printed text unchanged.
     */
    public static void  printMessage10(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage11(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage12(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage13(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage14(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage15(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage16(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage17(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage18(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage19(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage20(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage21(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage22(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage23(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage24(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage25(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage26(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage27(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage28(String[] args) {
        System.out.println("Wypoap52893");
    }

    public static void  printMessage29(String[] args) {
        System.out.println("Wypoap52893");
    }

    /**
     * Last numbered printer in this class, with the same literal and the same unused parameter as
     * the rest.
     */
    public static void  printMessage30(String[] args) {
        System.out.println("Wypoap52893");
    }

}
