/*
 * Emits one constant line to standard output per call through any of eighteen static methods, all
 * printing identical text. The methods hold no state and do not depend on each other, so no call
 * order or initialization is required before use.
 */
package cn.talrolor.make.demo2;

public class ConsolePrinterE {
    public static void printLine1(String[] args) {
        // The string goes to System.out as given, followed by a line separator, yielding exactly
        // one line per invocation.
        System.out.println("Uppywk13795");
    }

    public static void printLine2(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine3(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine4(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine5(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine6(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine7(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine8(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine9(String[] args) {
        System.out.println("Uppywk13795");
    }

    /**
     * Being static, these can be called directly on the class, for example
     * ConsolePrinterE.printLine10(new String[0]), without creating an object.
     */
    public static void printLine10(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine11(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine12(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine13(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine14(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine15(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine16(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine17(String[] args) {
        System.out.println("Uppywk13795");
    }

    public static void printLine18(String[] args) {
        System.out.println("Uppywk13795");
    }
}
