/*
 * Provides 11 static methods that each print the same fixed literal as one line to standard
 * output. They keep no state and never read the argument array, so any call order simply gives the
 * lines in that order.
 */
package cn.talrolor.make.jejft25441;

public class StatusPrinter {
    public static void writeStatus01(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus02(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus03(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus04(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus05(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus06(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus07(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus08(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus09(String[] args) { System.out.println("Einrry96757"); }
    public static void writeStatus10(String[] args) { System.out.println("Einrry96757"); }
    /**
     * Null or empty arguments give the same line.
     */
    public static void writeStatus11(String[] args) { System.out.println("Einrry96757"); }
}
