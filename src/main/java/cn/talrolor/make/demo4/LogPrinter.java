/*
 * Twenty-two static methods, printName1 to printName22, each emit one identical fixed line through
 * System.out.println. There are no fields, so calls share nothing and need no setup or ordering,
 * and the args parameter does not affect what is printed.
 */
package cn.talrolor.make.demo4;

/**
 * Output goes to the System.out stream current at each call, so redirecting it with System.setOut
 * before a call changes where that call's line lands.
 */
public class LogPrinter {
    public static void printName1(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName2(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName3(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName4(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName5(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName6(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName7(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName8(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName9(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName10(String[] args) { System.out.println("Vgtndp56953"); }
    /**
     * A call such as printName11(new String[]{"a", "b"}) prints just the literal and a line
     * separator; the array contents are not echoed.
     */
    public static void printName11(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName12(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName13(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName14(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName15(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName16(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName17(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName18(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName19(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName20(String[] args) { System.out.println("Vgtndp56953"); }
    public static void printName21(String[] args) { System.out.println("Vgtndp56953"); }
    /**
     * Same behaviour as the other methods here, including on a null args array.
     */
    public static void printName22(String[] args) { System.out.println("Vgtndp56953"); }
}
