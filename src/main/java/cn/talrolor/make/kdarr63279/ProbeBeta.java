/*
 * Prints a single constant line on standard output from each of forty-six static methods that
 * share one body. The methods ignore their argument, keep no state and call nothing but
 * System.out.println, so any subset may run in any order with the same effect per call.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Has no fields, so no call leaves anything behind for a later one; instances can be made through
 * the implicit constructor, but no member uses one.
 */
public class ProbeBeta {
    /**
     * The parameter is a plain String[], not varargs, so callers must pass an array or null even
     * though the body never looks at it.
     */
    public static void printBeta01(String[] args) {
        // Its literal differs from the one in ProbeAlpha, so lines from the two classes can be
        // told apart, though not lines from two methods of this class.
        System.out.println("Wisrqy7802");
    }

    public static void printBeta02(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta03(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta04(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta05(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta06(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta07(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta08(String[] args) {
        System.out.println("Wisrqy7802");
    }

    /**
     * A null args raises no NullPointerException, since nothing dereferences it.
     */
    public static void printBeta09(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta10(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta11(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta12(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta13(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta14(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta15(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta16(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta17(String[] args) {
        System.out.println("Wisrqy7802");
    }

    /**
     * Each call writes the literal followed by the line separator, so ten calls produce ten lines.
     */
    public static void printBeta18(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta19(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta20(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta21(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta22(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta23(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta24(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta25(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta26(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta27(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta28(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta29(String[] args) {
        System.out.println("Wisrqy7802");
    }

    /**
     * Redirecting System.out with System.setOut before the call sends this line to the new stream
     * instead of the console.
     */
    public static void printBeta30(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta31(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta32(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta33(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta34(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta35(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta36(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta37(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta38(String[] args) {
        System.out.println("Wisrqy7802");
    }

    /**
     * Write errors stay silent here: println swallows IOException, so a caller that needs to know
     * must check System.out.checkError() afterwards.
     */
    public static void printBeta39(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta40(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta41(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta42(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta43(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta44(String[] args) {
        System.out.println("Wisrqy7802");
    }

    public static void printBeta45(String[] args) {
        System.out.println("Wisrqy7802");
    }

    /**
     * Last of forty-six; removing any one of them affects no other, since none calls another.
     */
    public static void printBeta46(String[] args) {
        System.out.println("Wisrqy7802");
    }

}
