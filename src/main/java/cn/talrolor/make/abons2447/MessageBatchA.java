/*
 * Groups static methods that each print one string literal, the same one in every method here, to
 * standard output followed by a line separator. There are no fields and no return values, and args
 * is never read, so no instance, setup or call order is needed and a null argument is accepted.
 */
package cn.talrolor.make.abons2447;

/**
 * Has only the implicit public constructor, and an instance would carry no state, so every method
 * is reached through the class name.
 */
public class MessageBatchA {

    /**
     * The text is a compile-time constant, so every call prints exactly the same characters;
     * calling this twice writes two identical lines.
     */
    public static void printLine01(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine05(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine06(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine07(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine08(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine09(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine10(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine11(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine12(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine13(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine14(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine15(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine16(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine17(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine18(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    /**
     * println appends the platform line separator, so the exact bytes written depend on the
     * line.separator property of the running system.
     */
    public static void printLine19(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine20(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine21(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine22(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine23(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine24(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine25(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine26(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine27(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine28(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine29(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine30(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine31(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    public static void printLine32(String[] args) {
        System.out.println("Ubhpwj58320");
    }

    /**
     * Output follows System.out at the moment of the call, so a caller that swaps the stream with
     * System.setOut beforehand captures this line instead of the default destination.
     */
    public static void printLine33(String[] args) {
        System.out.println("Ubhpwj58320");
    }

}
