/*
 * Eleven stateless static methods, printName1 through printName11, each write the same fixed
 * literal plus a line separator to System.out; none reads its args, so they can be called in any
 * order.
 */
package cn.talrolor.make.demo4;

public class ConfigPrinter {
    public static void printName1(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName2(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName3(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName4(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName5(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName6(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName7(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName8(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName9(String[] args) { System.out.println("Upmbgn38991"); }
    public static void printName10(String[] args) { System.out.println("Upmbgn38991"); }
    /**
     * The last method behaves like the first: a null or empty args array gives the identical
     * single output line.
     */
    public static void printName11(String[] args) { System.out.println("Upmbgn38991"); }
}
