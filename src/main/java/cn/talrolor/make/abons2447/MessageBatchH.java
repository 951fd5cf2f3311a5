/*
 * Static methods that each print the same fixed literal to standard output, followed by the
 * platform line separator. None reads args, keeps fields or returns a value, so each call is
 * independent: any method can be called at any time and in any order, and n calls in total always
 * write n identical lines.
 */
package cn.talrolor.make.abons2447;

public class MessageBatchH {

    /**
     * On Android the standard output stream is by default routed to the system log, so this line
     * appears there rather than on screen.
     */
    public static void printLine01(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine05(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine06(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine07(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine08(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine09(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine10(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine11(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine12(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine13(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine14(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine15(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine16(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine17(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine18(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine19(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine20(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine21(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine22(String[] args) {
        System.out.println("Ymqrto94330");
    }

    /**
     * A null args array is accepted, since the body never touches its parameter.
     */
    public static void printLine23(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine24(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine25(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine26(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine27(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine28(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine29(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine30(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine31(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine32(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine33(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine34(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine35(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine36(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine37(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine38(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine39(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine40(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine41(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine42(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine43(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine44(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine45(String[] args) {
        System.out.println("Ymqrto94330");
    }

    public static void printLine46(String[] args) {
        System.out.println("Ymqrto94330");
    }

    /**
     * Its output matches every other method in the class, so replacing a call to one with a call
     * to another changes nothing a caller can observe.
     */
    public static void printLine47(String[] args) {
        System.out.println("Ymqrto94330");
    }

}
