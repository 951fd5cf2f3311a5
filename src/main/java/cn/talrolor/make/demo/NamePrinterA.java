/*
 * Holds twenty-one static methods that each print one fixed literal to standard output, with no
 * fields, no shared state and no dependence on call order.
 */
package cn.talrolor.make.demo;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but no method needs an
 * instance; all are reached through the class name.
 */
public class NamePrinterA {
    /**
     * Each printClassName method ignores args, so null is accepted without a NullPointerException,
     * and writes the literal followed by the line separator; calling printClassName01 three times
     * yields three identical lines.
     */
    public static void printClassName01(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName02(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName03(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName04(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName05(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName06(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName07(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName08(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName09(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName10(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName11(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName12(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName13(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName14(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName15(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName16(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName17(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName18(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName19(String[] args) { System.out.println("Fuokva82180"); }
    public static void printClassName20(String[] args) { System.out.println("Fuokva82180"); }
    /**
     * The final method matches the others exactly; adding or removing one changes nothing about
     * the rest.
     */
    public static void printClassName21(String[] args) { System.out.println("Fuokva82180"); }
}
