/*
 * Holds five static methods that each print one identical fixed line to standard output; the
 * argument array is never read, so null is accepted.
 */
package cn.talrolor.make.demo5;

public class PrintBeta{
    public static void logName1(String[] args) {
        System.out.println("Hvmhdu48471");
    }

    public static void logName2(String[] args) {
        System.out.println("Hvmhdu48471");
    }

    public static void logName3(String[] args) {
        System.out.println("Hvmhdu48471");
    }

    public static void logName4(String[] args) {
        System.out.println("Hvmhdu48471");
    }

    public static void logName5(String[] args) {
        System.out.println("Hvmhdu48471");
    }

}
