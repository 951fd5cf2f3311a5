/*
 * Forty-five static methods each print one fixed literal line to standard output. None of them
 * reads its argument, keeps state or returns a value, so every call is independent of every other
 * and any order of calls gives the same lines. The text travels from a local variable straight to
 * System.out with no formatting or logging framework in between.
 */
package cn.talrolor.make.demo2;

/**
 * No fields, static or instance, so nothing persists between calls and no method can see the
 * effect of another.
 */
public class EpsilonPrinter {
    /**
     * The args array is accepted but never touched, so its length, contents or nullness cannot
     * change what is printed.
     */
    public static void printEpsilon01(String[] args) {
        // Despite the local's name, no logging library is involved; the value is only handed to
        // System.out.println below.
        String logMessage = "Irosvo34928";
        // Writes the literal followed by the line separator, giving one complete line per call; a
        // stream swapped in with System.setOut receives it instead of the console.
        System.out.println(logMessage);
    }

    public static void printEpsilon02(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon03(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon04(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon05(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon06(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon07(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon08(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon09(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    /**
     * Calling printEpsilon01 and then printEpsilon10 prints the same line twice, because their
     * bodies are identical.
     */
    public static void printEpsilon10(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon11(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon12(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon13(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon14(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon15(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon16(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon17(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon18(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon19(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon20(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    /**
     * Reachable without an instance as EpsilonPrinter.printEpsilon21(args) from any class that can
     * see this public class.
     */
    public static void printEpsilon21(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon22(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon23(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon24(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon25(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon26(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon27(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon28(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon29(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon30(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon31(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    /**
     * Each local here lives only on the stack frame of its call, so nothing from one call survives
     * into the next.
     */
    public static void printEpsilon32(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon33(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon34(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon35(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon36(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon37(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon38(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon39(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    /**
     * Like its neighbours, this method cannot fail on its own input; the only work it does is the
     * single println.
     */
    public static void printEpsilon40(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon41(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon42(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon43(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    public static void printEpsilon44(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }

    /**
     * The forty-fifth and last variant; changing the printed text means editing each of the
     * forty-five literals separately.
     */
    public static void printEpsilon45(String[] args) {
        String logMessage = "Irosvo34928";
        System.out.println(logMessage);
    }
}
