/*
 * Offers forty-four static methods that each write one fixed label and a line separator to
 * standard output. No fields exist, so calls share no state and may run in any order without
 * creating an instance. Each method looks like a main method in its parameter list, but none is
 * named main, so none can launch the program. The only visible effect of any call is the printed
 * line.
 */
package cn.talrolor.make.bojmy82150;

public class PrintStubEcho {
    /**
     * args is never read, so a null array is accepted without error, and extra elements change
     * nothing in the output.
     */
    public static void printLabel01(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel02(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel03(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel04(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel05(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel06(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel07(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel08(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel09(String[] args) {
        System.out.println("Qvcjra15071");
    }

    /**
     * println writes the label followed by the platform line separator, so each call adds exactly
     * one line.
     */
    public static void printLabel10(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel11(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel12(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel13(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel14(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel15(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel16(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel17(String[] args) {
        System.out.println("Qvcjra15071");
    }

    /**
     * System.out is looked up on every call, so redirecting it with System.setOut changes where
     * later calls write.
     */
    public static void printLabel18(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel19(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel20(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel21(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel22(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel23(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel24(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel25(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel26(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel27(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel28(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel29(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel30(String[] args) {
        System.out.println("Qvcjra15071");
    }

    /**
     * On Android, standard output is sent to the system log by default, so these lines show up
     * there.
     */
    public static void printLabel31(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel32(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel33(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel34(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel35(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel36(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel37(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel38(String[] args) {
        System.out.println("Qvcjra15071");
    }

    /**
     * All forty-four methods print the same label, so output alone cannot tell which numbered
     * method ran.
     */
    public static void printLabel39(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel40(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel41(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel42(String[] args) {
        System.out.println("Qvcjra15071");
    }

    public static void printLabel43(String[] args) {
        System.out.println("Qvcjra15071");
    }

    /**
     * The last method matches the first; since none returns a value, tests can check them only by
     * capturing the output stream.
     */
    public static void printLabel44(String[] args) {
        System.out.println("Qvcjra15071");
    }

}
