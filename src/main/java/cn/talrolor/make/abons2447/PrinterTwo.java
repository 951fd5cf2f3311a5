/*
 * Twenty-two static methods with no fields. Each prints the same fixed literal to System.out and
 * never reads its parameter, so calls are independent and can be made in any order or repeated
 * freely.
 */
package cn.talrolor.make.abons2447;

public class PrinterTwo {
    /**
     * The C-style declaration String args[] gives the same type as String[] args. The parameter is
     * unused, so null is accepted.
     */
    public static void printLine01(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine02(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine03(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine04(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine05(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine06(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine07(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine08(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine09(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine10(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine11(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine12(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine13(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine14(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine15(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine16(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine17(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine18(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine19(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine20(String args[]) {
        System.out.println("Hchehw90239");
    }

    public static void printLine21(String args[]) {
        System.out.println("Hchehw90239");
    }

    /**
     * Final method. Calling it has the same single-line effect as each of the twenty-one before
     * it.
     */
    public static void printLine22(String args[]) {
        System.out.println("Hchehw90239");
    }
}
