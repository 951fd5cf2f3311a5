/*
 * Eight static methods each print one fixed literal line to standard output and ignore their
 * argument. Nothing is shared between them, so call order does not matter.
 */
package cn.talrolor.make.demo2;

public class BetaPrinter {

    /**
     * A null args array causes no error because the parameter is never dereferenced.
     */
    public static void printBeta01(String[] args) {
        String msg = "Hewnhb46340";
        // Output goes to whatever System.out refers to at the moment of the call.
        System.out.println(msg);
    }

    public static void printBeta02(String[] args) {
        String msg = "Hewnhb46340";
        System.out.println(msg);
    }

    public static void printBeta03(String[] args) {
        String msg = "Hewnhb46340";
        System.out.println(msg);
    }

    public static void printBeta04(String[] args) {
        String msg = "Hewnhb46340";
        System.out.println(msg);
    }

    public static void printBeta05(String[] args) {
        String msg = "Hewnhb46340";
        System.out.println(msg);
    }

    public static void printBeta06(String[] args) {
        String msg = "Hewnhb46340";
        System.out.println(msg);
    }

    public static void printBeta07(String[] args) {
        String msg = "Hewnhb46340";
        System.out.println(msg);
    }

    public static void printBeta08(String[] args) {
        String msg = "Hewnhb46340";
        System.out.println(msg);
    }
}
