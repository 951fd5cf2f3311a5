/*
 * Supplies 28 static methods, each printing the same fixed literal on its own line to standard
 * output. They have no fields, no return values and no dependence on the argument array, so calls
 * are independent and their order only affects the order of the lines.
 */
package cn.talrolor.make.jejft25441;

/**
 * Stateless holder; nothing needs to be set up before any method is called.
 */
public class EventPrinter {
    /**
     * The String[] parameter matches main's parameter type, yet its contents, its length or a null
     * value never change what is printed.
     */
    public static void writeEvent01(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent02(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent03(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent04(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent05(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent06(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent07(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent08(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent09(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent10(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent11(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent12(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent13(String[] args) { System.out.println("Emhejm62710"); }
    /**
     * If System.out has been redirected with System.setOut, the line goes to the replacement
     * stream in effect at the moment of the call.
     */
    public static void writeEvent14(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent15(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent16(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent17(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent18(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent19(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent20(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent21(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent22(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent23(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent24(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent25(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent26(String[] args) { System.out.println("Emhejm62710"); }
    public static void writeEvent27(String[] args) { System.out.println("Emhejm62710"); }
    /**
     * Calling this twice prints two identical lines; nothing is deduplicated or counted.
     */
    public static void writeEvent28(String[] args) { System.out.println("Emhejm62710"); }
}
