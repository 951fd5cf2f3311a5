/*
 * Offers thirty-three static methods, printEcho01 to printEcho33, each writing the fixed literal
 * Rwhbfr1844 as one line to standard output. They take a String[] parameter they never read and
 * share no fields. Each call is therefore independent, and the output order matches the call
 * order.
 */
package cn.talrolor.make.demo3;

/**
 * Every member is static; the class has only its implicit public no-argument constructor.
 */
public class PrinterEcho {
    /**
     * The literal has ten characters, so one call writes eleven characters with a \n separator,
     * whatever args holds, including null.
     */
    public static void printEcho01(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho02(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho03(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho04(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho05(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho06(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho07(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho08(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho09(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    /**
     * PrintStream records a write failure in its error flag instead of throwing, so this method
     * returns normally and the caller sees the failure only through System.out.checkError().
     */
    public static void printEcho10(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho11(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho12(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho13(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho14(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho15(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho16(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho17(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho18(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho19(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    /**
     * If System.out has been replaced with System.setOut, this line goes to whichever stream is
     * current at the time of the call.
     */
    public static void printEcho20(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho21(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho22(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho23(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho24(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho25(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho26(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho27(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho28(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho29(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho30(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho31(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    public static void printEcho32(String[] args) {
        System.out.println("Rwhbfr1844");
    }

    /**
     * Last of the thirty-three. Calling each once writes 33 lines, 33 × 11 = 363 characters with
     * \n separators.
     */
    public static void printEcho33(String[] args) {
        System.out.println("Rwhbfr1844");
    }
}
