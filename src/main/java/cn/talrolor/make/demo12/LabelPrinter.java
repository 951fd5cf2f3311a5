/*
 * Static helpers that each print one fixed line of text to standard output. Every method has the
 * same body and keeps no state, so the choice of method and the order of calls never change what
 * is printed. Each call adds exactly one line.
 */
package cn.talrolor.make.demo12;

public class LabelPrinter {
    /**
     * Needs no instance, and the array is not read, so null or empty input behaves the same as any
     * other.
     */
    public static void printLabel1(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel2(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel3(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel4(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel5(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel6(String[] arg) {
            // No field is read or written here, so calls from several threads need no locking
            // inside this class.
            System.out.println("Jieeso16483");
    }
    public static void printLabel7(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel8(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel9(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel10(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel11(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel12(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel13(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel14(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel15(String[] arg) {
            System.out.println("Jieeso16483");
    }
    /**
     * PrintStream does not throw IOException; a failed write leaves only an error flag, readable
     * through System.out.checkError(), and the call returns normally.
     */
    public static void printLabel16(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel17(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel18(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel19(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel20(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel21(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel22(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel23(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel24(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel25(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel26(String[] arg) {
            System.out.println("Jieeso16483");
    }
    /**
     * Calling System.setOut before this call sends the line to the new stream, letting a test
     * capture and compare the text.
     */
    public static void printLabel27(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel28(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel29(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel30(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel31(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel32(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel33(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel34(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel35(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel36(String[] arg) {
            // The line ends with the separator taken from the line.separator system property, so
            // the raw bytes differ between platforms.
            System.out.println("Jieeso16483");
    }
    public static void printLabel37(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel38(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel39(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel40(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel41(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel42(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel43(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel44(String[] arg) {
            System.out.println("Jieeso16483");
    }
    public static void printLabel45(String[] arg) {
            // Calling the first helper and then this one prints the same text twice on two lines;
            // nothing in the output shows which method ran.
            System.out.println("Jieeso16483");
    }
}
