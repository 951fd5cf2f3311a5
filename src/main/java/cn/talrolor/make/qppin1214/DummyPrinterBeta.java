/*
 * Holds twenty-two static methods, printBeta01 through printBeta22, that each print the fixed text
 * Nkkdme19633 on its own line to standard output. They keep no state and call nothing else in the
 * class, so call order and repetition do not matter.
 */
package cn.talrolor.make.qppin1214;

public class DummyPrinterBeta {
    /**
     * args is ignored entirely, so passing null or an empty array changes nothing.
     */
    public static void printBeta01(String[] args) {
        // PrintStream.println absorbs I/O errors and sets a flag instead, so a failed write does
        // not surface as an exception.
        System.out.println("Nkkdme19633");
    }
    public static void printBeta02(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta03(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta04(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta05(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta06(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta07(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta08(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta09(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta10(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta11(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta12(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta13(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta14(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta15(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta16(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta17(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta18(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta19(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta20(String[] args) {
        System.out.println("Nkkdme19633");
    }
    public static void printBeta21(String[] args) {
        System.out.println("Nkkdme19633");
    }
    /**
     * Final method of the run numbered 01 to 22. Like the others, it returns nothing and its only
     * effect is the printed line.
     */
    public static void printBeta22(String[] args) {
        System.out.println("Nkkdme19633");
    }
}
