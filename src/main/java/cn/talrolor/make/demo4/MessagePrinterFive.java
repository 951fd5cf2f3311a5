/*
 * Each static method in the class writes one fixed line of text to standard output and returns.
 * None reads its argument, keeps state or calls another method, so they can be called in any order
 * and any number of times with the same effect. Every method here prints the identical literal, so
 * the output alone cannot tell which one ran.
 */
package cn.talrolor.make.demo4;

/**
 * Has only static methods and no fields, so an instance of this class would add nothing.
 */
public class MessagePrinterFive {
    /**
     * The args parameter is never read, so null, an empty array or any contents give the same
     * output. The method is not named main, so the JVM will not start a program here.
     */
    public static void  printMessage1(String[] args) {
        // println writes the literal plus the platform line separator to whatever stream
        // System.out refers to at the moment of the call, so an earlier System.setOut sends this
        // line elsewhere.
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage2(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage3(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage4(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage5(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage6(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage7(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage8(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage9(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage10(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage11(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage12(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage13(String[] args) {
        // Same body as printMessage1. The number in the name marks no difference in behaviour, so
        // calling this method instead of any other in the class changes no output.
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage14(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage15(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage16(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage17(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage18(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage19(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage20(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage21(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage22(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    public static void  printMessage23(String[] args) {
        System.out.println("Xhqqxs29567");
    }

    /**
     * The class has no loop or lookup over these numbered methods, so a new one must be written
     * out in full and called by name.
     */
    public static void  printMessage24(String[] args) {
        System.out.println("Xhqqxs29567");
    }

}
